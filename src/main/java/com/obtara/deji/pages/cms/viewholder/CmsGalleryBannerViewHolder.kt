/*
 * Binds a gallery banner floor. The list is handed to CmsGalleryBannerAdapter with a circle
 * indicator, and the banner's intercept flag depends on how many items there are.
 */
package com.obtara.deji.pages.cms.viewholder

import com.obtara.common_ui.widget.indicator.CmsCircleIndicator
import com.obtara.deji.base.utils.fixHorizontalScroll
import com.obtara.deji.databinding.ItemCmsGalleryBannerBinding
import com.obtara.deji.pages.cms.bean.CmsBannerGallery
import com.obtara.deji.pages.discover.ticket.adapter.CmsGalleryBannerAdapter

class CmsGalleryBannerViewHolder(override val mBinding: ItemCmsGalleryBannerBinding) :
    CmsBaseViewHolder<CmsBannerGallery, ItemCmsGalleryBannerBinding>(mBinding) {

    override fun bindData(data: CmsBannerGallery, payloads: List<Any>) {
        super.bindData(data, payloads)
        mBinding.bannerGallery.fixHorizontalScroll()

        // With exactly one item, intercept is turned off. With zero or two or more, it stays on.
        if (data.list.size == 1) {
            mBinding.bannerGallery.setIntercept(false)
        } else {
            mBinding.bannerGallery.setIntercept(true)
        }

        mBinding.bannerGallery.apply {
            setAdapter(CmsGalleryBannerAdapter(data.list))
            setIndicator(CmsCircleIndicator(mContext))
            setBannerGalleryEffect(23, 20)
        }
    }
}
