/*
 * Renders a CMS points card. It parses the floor's JSON config into a CmsPointList, then shows
 * either the logged-in user's formatted credit or the config's not-logged-in text. It also wires
 * three tappable areas. When logged in, each tap opens the webview route with a URL from the
 * config's info list: the balance and detail areas use the first entry and the record area uses
 * the second. When logged out, each tap starts the login screen. Login state is read at bind time
 * for the labels and again at click time for navigation.
 */
package com.obtara.deji.pages.cms.viewholder

import android.util.Log
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.obtara.deji.app.LandingPage
import com.obtara.deji.databinding.ItemCmsPointDetailContainerBinding
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.pages.cms.bean.CmsPointDetail
import com.obtara.deji.pages.cms.bean.CmsResponse.CmsNewFloor.CmsPointList
import com.obtara.deji.ui.login.view.LoginActivity
import com.obtara.deji.util.ex.toSafe
import com.obtara.deji.util.ex.toSafeString

/**
 * 点数卡片
 */
class CmsPointDetailViewHolder(override val mBinding: ItemCmsPointDetailContainerBinding) :
    CmsBaseViewHolder<CmsPointDetail, ItemCmsPointDetailContainerBinding>(mBinding){


    override fun bindData(data: CmsPointDetail, payloads: List<Any>) {
        // A null pointFloorContent is parsed as "{}", so Gson yields an object with unset fields
        // instead of failing on null input.
        val cmsFloor = LandingPage.gson.fromJson<CmsPointList>(
            data.floorList.pointFloorContent ?: "{}",
            CmsPointList::class.java
        )

        Log.d("hjy", "pointDetail cms:${AppContext.getUserInfo()?.creditFormattedString.toSafe()}")
        Log.d("hjy", "pointDetail cmsFloor:${LandingPage.gson.toJson(cmsFloor)}")
       Log.d("hjy", "pointValue:${AppContext.getUserInfo().credit.toSafeString()}")
        if (AppContext.getInstance().isHasLogined) {
            mBinding.pointValueTitleTv.text = "积分"
            mBinding.pointValueTv.visibility = View.VISIBLE
            mBinding.pointValueUnitTv.visibility = View.VISIBLE
            val credit = AppContext.getUserInfo().creditFormattedString
            // The formatted credit is split on "/" into value and unit. For example, "1.5/w" shows
            // "1.5" with unit "w", while "800" has no slash, so the unit view is hidden.
            val strs = credit.split("/")
            mBinding.pointValueTv.text = strs[0]
            if (strs.size > 1) {
                mBinding.pointValueUnitTv.text = strs[1]
            } else {
                mBinding.pointValueUnitTv.visibility = View.GONE
            }
        } else {
            // When logged out, both value views are hidden and the title slot carries the
            // configured prompt instead.
            mBinding.pointValueTv.visibility = View.GONE
            mBinding.pointValueUnitTv.visibility = View.GONE
            mBinding.pointValueTitleTv.text = cmsFloor.noLoginText
        }
        // Listeners are reset on every bind, so a recycled holder captures the cmsFloor parsed for
        // its current data.
        mBinding.pointValueCl.setOnClickListener {
            onPointValueClick(cmsFloor)
        }

        // getOrNull keeps a short or absent info list from throwing; a missing entry leaves that
        // name empty.
        mBinding.pointDetailNameTv.text = cmsFloor?.info?.getOrNull(0)?.title
        mBinding.pointRecordNameTv.text = cmsFloor?.info?.getOrNull(1)?.title
        mBinding.pointDetailCl.setOnClickListener {
            onPointDetailClick(cmsFloor)

        }
        mBinding.pointRecordCl.setOnClickListener {
            onPointRecordClick(cmsFloor)
        }
    }

    private fun onPointValueClick(
        cmsFloor: CmsPointList?,
    ) {
        // Login is checked again at click time because it may have changed since the card was
        // bound.
        if (AppContext.getInstance().isHasLogined) {
            ARouter.getInstance().build("/app/webview")
                .withString("url", cmsFloor?.info?.getOrNull(0)?.urlH5)
                .navigation(mContext)
        } else {
            LoginActivity.start(mContext)
        }
    }

    private fun onPointDetailClick(cmsFloor: CmsPointList?,) {
        if (AppContext.getInstance().isHasLogined) {
            ARouter.getInstance().build("/app/webview")
                .withString("url", cmsFloor?.info?.getOrNull(0)?.urlH5)
                .navigation(mContext)
        } else {
            LoginActivity.start(mContext)
        }
    }

    private fun onPointRecordClick(cmsFloor: CmsPointList?,) {
        if (AppContext.getInstance().isHasLogined) {
            // The record area reads the second info entry; if that entry is missing, the route
            // gets a null url extra.
            ARouter.getInstance().build("/app/webview")
                .withString("url", cmsFloor?.info?.getOrNull(1)?.urlH5)
                .navigation(mContext)
        } else {
            LoginActivity.start(mContext)
        }
    }


}
