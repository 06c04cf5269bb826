/*
 * Binds a CMS banner floor: after the base class lays out the floor, it gives the gallery an
 * adapter built from the floor and its list, turns on auto-looping and clipping with a 9 dp value,
 * then sets touch interception and the indicator according to how many items there are.
 */
package com.obtara.deji.pages.cms.viewholder

import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.util.DensityUtils
import com.obtara.deji.base.utils.clip
import com.obtara.deji.base.utils.fixHorizontalScroll
import com.obtara.deji.base.utils.hide
import com.obtara.deji.databinding.ItemCmsBannerBinding
import com.obtara.deji.pages.cms.bean.CmsBannerNormal
import com.obtara.deji.pages.discover.ticket.adapter.CmsBannerAdapter
import com.youth.banner.indicator.CircleIndicator

class CmsBannerViewHolder(override val mBinding: ItemCmsBannerBinding) :
    CmsBaseViewHolder<CmsBannerNormal, ItemCmsBannerBinding>(mBinding) {

    override fun bindData(data: CmsBannerNormal, payloads: List<Any>) {
        // Applies the shared floor margin, height and background before the banner-specific setup.
        super.bindData(data, payloads)
        mBinding.apply {
            bannerGallery.fixHorizontalScroll()
            bannerGallery.setAdapter(CmsBannerAdapter(data,data.list))
            bannerGallery.isAutoLoop(true)
            bannerGallery.clip(DensityUtils.dp2px(BaseApplication.getApp(), 9))
            // A single item turns interception off and hides any existing indicator view. Two or
            // more items turn it on and attach a new CircleIndicator on every bind. An empty list
            // also takes the else branch.
            if (data.list.size == 1) {
                bannerGallery.setIntercept(false)
                bannerGallery.indicator?.indicatorView?.hide()
            } else {
                bannerGallery.setIntercept(true)
                bannerGallery.setIndicator(CircleIndicator(mContext))
            }
        }
    }
}
