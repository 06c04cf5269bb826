/*
 * Banner adapter for CMS gallery items. When clip is set it first passes 10 dp, converted to
 * pixels, to clip. It then loads the picture and sets a click handler that picks a link, app route
 * first and H5 second. The handler navigates with ARouter and records the click through
 * SenSorsHelper.
 */
package com.obtara.deji.pages.discover.ticket.adapter

import com.alibaba.android.arouter.launcher.ARouter
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.util.DensityUtils
import com.obtara.deji.base.utils.clip
import com.obtara.deji.base.utils.multiClickListener
import com.obtara.deji.helper.SenSorsHelper
import com.obtara.deji.pages.cms.bean.CmsResponse.CmsNewFloor.CmsNewBannerVOList
import com.obtara.deji.util.ex.setUrl
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class CmsGalleryBannerAdapter(mDatas: List<CmsNewBannerVOList>, val clip: Boolean = true) :
    BannerImageAdapter<CmsNewBannerVOList?>(mDatas) {
    override fun onBindView(
        holder: BannerImageHolder?,
        data: CmsNewBannerVOList?,
        position: Int,
        size: Int
    ) {
        if (data != null) {
            // The dp value is converted again on every bind, using the application context.
            if (clip) holder?.imageView?.clip(
                DensityUtils.dp2px(
                    BaseApplication.getApp(),
                    10
                )
            )
            holder?.imageView?.setUrl(data.picture)
            holder?.imageView?.multiClickListener {

                // Prefer the app route; fall back to H5 when it is empty or a "null"/"nil"/"undefined" placeholder
                val appUrl = data.urlApp
                // The app URL counts as unusable when it is null, empty or blank, or when it trims
                // to "null", "nil" or "undefined" in any letter case. For example, " NULL " is
                // rejected, so the handler falls back to urlH5.
                val appUrlInvalid = appUrl.isNullOrEmpty() ||
                        "null".equals(appUrl.trim(), true) ||
                        "nil".equals(appUrl.trim(), true) ||
                        "undefined".equals(appUrl.trim(), true) ||
                        appUrl.isBlank()
                val urlApp = if (!appUrlInvalid) data.urlApp else data.urlH5
                // The chosen URL, which may now be the H5 link, is tested against the same rules.
                // If both links are unusable, the click does nothing.
                val urlInvalid = urlApp.isNullOrEmpty() ||
                        "null".equals(urlApp.trim(), true) ||
                        "nil".equals(urlApp.trim(), true) ||
                        "undefined".equals(urlApp.trim(), true) ||
                        urlApp.isBlank()
                if (!urlInvalid) {
                    val buildUriFrom = ARouter.getInstance().buildUriFrom(urlApp)
                    buildUriFrom.navigation(holder!!.imageView.context)
                    // The tracking call receives data.urlApp even when the navigation used urlH5.
                    SenSorsHelper.artHomePageClick("2", data.urlApp)
                }
            }
        }

    }

}
