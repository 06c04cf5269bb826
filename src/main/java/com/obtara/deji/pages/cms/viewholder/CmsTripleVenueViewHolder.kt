/*
 * Binds a floor of three venue cards. Each of the first three listCms entries goes, in order, to
 * one included card binding. doBindSub fills that card's picture, visitor avatars, want-to-see
 * count and click tracking. The visitor widgets are shown only when the entry has an exhibition
 * hall id and showPeople equals "1".
 */
package com.obtara.deji.pages.cms.viewholder

import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.util.LogUtils
import com.obtara.common_ui.util.ex.toSafe
import com.obtara.deji.base.utils.StrUtil
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.show
import com.obtara.deji.databinding.ItemCmsTripleVenueBinding
import com.obtara.deji.databinding.ItemCmsTripleVenueContainerBinding
import com.obtara.deji.pages.cms.bean.CmsFloor
import com.obtara.deji.pages.cms.bean.CmsResponse
import com.obtara.deji.pages.cms.bean.CmsTripleVenue
import com.obtara.deji.util.ex.setUrl

//三划分美展
class CmsTripleVenueViewHolder(override val mBinding: ItemCmsTripleVenueContainerBinding) : CmsBaseViewHolder<CmsTripleVenue,ItemCmsTripleVenueContainerBinding>(mBinding) {

    override fun bindData(data: CmsTripleVenue, payloads: List<Any>) {
        setIsRecyclable(false)
        val cmsResponse = data as CmsFloor
        super.bindData(data, payloads)
        LogUtils.d("CumSubTabtViewHolder", "CumSubTabtViewHolder")
        // Entries past index 2 are ignored, and when fewer than three arrive, the remaining cards
        // are not touched.
        data.listCms.forEachIndexed { index: Int, cmsNewBannerVOList: CmsResponse.CmsNewFloor.CmsNewBannerVOList ->
            when (index) {
                0 -> {
                    doBindSub(index, cmsResponse, mBinding.includeVenueF, cmsNewBannerVOList)
                }

                1 -> {
                    doBindSub(index, cmsResponse, mBinding.includeVenueS, cmsNewBannerVOList)
                }

                2 -> {
                    doBindSub(index, cmsResponse, mBinding.includeVenueT, cmsNewBannerVOList)
                }
            }
        }
    }

    private fun doBindSub(
        index: Int,
        cmsResponse: CmsFloor,
        mBinding: ItemCmsTripleVenueBinding,
        data: CmsResponse.CmsNewFloor.CmsNewBannerVOList
    ) {

        // The picture is set before the null check, so it appears even when the entry has no
        // exhibition hall data.
        mBinding.ivArtBg.setUrl(data.picture)
        // When cmsExhibitionHallResp is null, no click handler is attached and the visitor widgets
        // keep their current visibility.
        data.cmsExhibitionHallResp?.let { cms ->
            if (cms.exhibitionHallId != null) {
                // An empty or null avatar list skips setData, so the stack keeps whatever it held
                // before.
                if (!cms.headImgList.isNullOrEmpty()) {
                    mBinding.userHeaderStack.setData(
                        cms.headImgList!!,
                        DensityUtils.dp2px(BaseApplication.getApp(), 13)
                    )
                }
                // A null count goes through toSafe before being formatted by
                // StrUtil.getTenThousandNum.
                mBinding.visitorNum.text =
                    StrUtil.getTenThousandNum(cms.wantSeeRealCount.toSafe()) + "人想看"

                // The card has a hall id here, yet showPeople other than "1" still hides the
                // visitor widgets.
                if (data.showPeople=="1"){
                    mBinding.line.show()
                    mBinding.userHeaderStack.show()
                    mBinding.visitorNum.show()
                }else{
                    mBinding.line.hide()
                    mBinding.userHeaderStack.hide()
                    mBinding.visitorNum.hide()
                }

            } else {
                mBinding.line.hide()
                mBinding.userHeaderStack.hide()
                mBinding.visitorNum.hide()
            }
            // The tracked position is one-based, so the first card reports 1.
            mBinding.ivArtBg.cmsClickAndTrack(cmsResponse, data, index + 1)
        }
    }

}
