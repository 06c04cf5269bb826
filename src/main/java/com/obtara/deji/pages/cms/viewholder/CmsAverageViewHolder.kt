/*
 * Binds a CMS floor that shows a background image split into equal-width tap zones, one per list
 * item, or a single VIP image in their place. bindData sizes the root, background image and cover
 * from the floor height plus optional top spacing, then applies margins and background, starts the
 * user-info observer, loads the image at the computed size, and rebuilds the tap zones. initDatat
 * toggles llCover and ivVip on every userInfo emission, so after each emission exactly one of them
 * is visible.
 */
package com.obtara.deji.pages.cms.viewholder

import android.view.View
import android.widget.LinearLayout
import com.obtara.basemodule.BaseApplication
import com.obtara.basemodule.CURRENT_ENV
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.util.LogUtils
import com.obtara.common_ui.util.getScreenWidth
import com.obtara.common_ui.util.ex.toSafe
import com.obtara.deji.app.LandingPage
import com.obtara.deji.app.LandingPageKey
import com.obtara.deji.databinding.ItemCmsAverageBinding
import com.obtara.deji.globledata.GlobalViewModel
import com.obtara.deji.helper.SenSorsHelper
import com.obtara.deji.pages.cms.bean.CmsAverage
import com.obtara.deji.util.launch
import com.obtara.deji.util.ex.setUrl
import com.obtara.deji.util.ex.toSafe

class CmsAverageViewHolder(override val mBinding: ItemCmsAverageBinding) :
    CmsBaseViewHolder<CmsAverage, ItemCmsAverageBinding>(mBinding) {


    override fun bindData(data: CmsAverage, payloads: List<Any>) {

        // RecyclerView will not hand this holder to another item, so its views and the collector
        // started in initDatat stay tied to this floor.
        setIsRecyclable(false)
        // Decode width for the background image: the full screen width when leftRightTopEdgeStatus
        // is true, otherwise 28dp less, e.g. 1080px at density 3 gives 1080 - 84 = 996px.
        val cmWidth =
            getScreenWidth() - if (data.floorList.leftRightTopEdgeStatus.toSafe()) 0 else DensityUtils.dp2px(
                BaseApplication.getApp(),
                28
            )
        val cmHeight = data.floorList.height.toSafe()
        // Design height converted to screen pixels with the floor's ratio; the image request and
        // the cover both use this value.
        val cmHeightInScreen = cmHeight.transCmsSize(data.ratio())

        // With nonzero top spacing, the root gets height plus spacing, converted and floored at 0.
        // The image and cover keep the height without spacing, so they do not fill the extra room.
        if (data.floorList.topSpacingStatus == true && data.floorList.topSpacingRange.toSafe() != 0) {
            mBinding.root.layoutParams.apply {
                height =
                    (data.floorList.height.toSafe() + data.floorList.topSpacingRange.toSafe()).transCmsSize(data.ratio()).coerceAtLeast(
                        0
                    )
                // Assigning layoutParams back requests a new layout so the changed height takes
                // effect.
                mBinding.root.layoutParams = this
            }

            mBinding.ivBg.layoutParams.apply {
                height = cmHeightInScreen
                mBinding.ivBg.layoutParams = this
            }

            mBinding.llCover.layoutParams.apply {
                height = cmHeightInScreen
                mBinding.llCover.layoutParams = this
            }
        } else {
            mBinding.root.setFloorHeight(data.floorList)
        }

        mBinding.root.setFloorMargin(data.floorList)

        setFloorBg(data)
        initDatat(data)

        mBinding.ivBg.setUrl(data.floorList.backgroundImage) {
            builder = {
                it.override(
                    cmWidth,
                    cmHeightInScreen
                )
            }
        }

        val list = data.list

        // Clearing first keeps repeated binds from stacking duplicate zones.
        mBinding.llCover.removeAllViews()
        if (!list.isNullOrEmpty()) {

            // One equal-width click area per item, laid over the background image
            list.forEachIndexed { index, vos ->
                val pos = index + 1

                val v = View(mContext)

                // Zero size with weight 1 gives every zone an equal share of llCover, e.g. three
                // items get a third each.
                v.layoutParams = LinearLayout.LayoutParams(0,-1, 1f)
                // pos is 1-based and is passed to the click and tracking helper.
                v.cmsClickAndTrack(data,vos,pos)
                mBinding.llCover.addView(v)
            }
        }
    }

    /**
     * Starts a coroutine collecting GlobalViewModel.userInfo. A non-null VIP user on a floor whose
     * name matches VIP_FLOOR_NAME case-sensitively gets the VIP image. Every other emission,
     * including null, restores the tap zones. Each bind starts another collector.
     */
    private fun initDatat(data: CmsAverage) {
        launch {
            LogUtils.d("TAG", "initDataVip" + LandingPage.getPageUrl(LandingPageKey.VipService))
            GlobalViewModel.userInfo.collect {
                if (it != null && it.isVipUser() && data.floorList.floorName.equals(
                        CURRENT_ENV.VIP_FLOOR_NAME,
                        false
                    )
                ) {
                    mBinding.llCover.visibility = View.GONE
                    mBinding.ivVip.visibility = View.VISIBLE
                    mBinding.ivVip.setOnClickListener {
                        LogUtils.d("TAG", "initDataVip" + LandingPageKey.VipService)

                        LandingPage.start(
                            mContext,
                            LandingPageKey.VipService,
                            title = "会员服务"
                        )
                        SenSorsHelper.singleParamsClickEvent(
                            "myPageClick",
                            "button_name",
                            "会员服务"
                        )
                    }
                } else {
                    mBinding.llCover.visibility = View.VISIBLE
                    mBinding.ivVip.visibility = View.GONE
                }
            }
        }
    }
}
