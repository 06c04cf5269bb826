/*
 * Binds a CMS banner floor to a gallery widget that has optional auto-rotation, an indicator and
 * arrow buttons. Auto-loop runs only when there is more than one item and rotationStatus is set. A
 * single item also turns off touch interception and hides the indicator. The arrows appear only
 * when the banner is not auto-looping, rotationButtonStatus is on and there are several items, and
 * each tap moves one page.
 */
package com.obtara.deji.pages.cms.viewholder

import com.obtara.common_ui.widget.indicator.CmsCircleIndicator
import com.obtara.deji.base.utils.fixHorizontalScroll
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.show
import com.obtara.deji.databinding.ItemCmsBannerBinding
import com.obtara.deji.pages.cms.bean.CmsBannerRightAngle
import com.obtara.deji.pages.discover.ticket.adapter.CmsBannerAdapter
import com.obtara.deji.util.ex.setUrl
import com.obtara.deji.util.ex.toSafe

class CmsBannerRightAngleViewHolder(override val mBinding: ItemCmsBannerBinding) :
    CmsBaseViewHolder<CmsBannerRightAngle, ItemCmsBannerBinding>(mBinding) {


    override fun bindData(data: CmsBannerRightAngle, payloads: List<Any>) {
        setIsRecyclable(false)
        super.bindData(data, payloads)
        mBinding.bannerGallery.fixHorizontalScroll()
        mBinding.bannerGallery.isAutoLoop(true)
        // One item never loops, whatever rotationStatus says. With several items, the floor flag
        // decides.
        val autoLoop = if (data.list.size > 1) data.floorList.rotationStatus.toSafe() else false
        mBinding.bannerGallery.isAutoLoop(autoLoop)
        // The adapter receives a mutable copy of the list together with the whole floor data.
        mBinding.bannerGallery.setAdapter(CmsBannerAdapter(data, data.list.toMutableList()))
        if (data.list.size == 1) {
            mBinding.bannerGallery.setIntercept(false)
            mBinding.bannerGallery.getIndicator()?.indicatorView?.hide()
        } else {
            mBinding.bannerGallery.setIntercept(true)
            mBinding.bannerGallery.setIndicator(CmsCircleIndicator(mContext))
        }

        // Arrows are hidden when the banner rotates by itself, when the floor turns them off, or
        // when there is nothing to page through.
        if (autoLoop || !data.floorList.rotationButtonStatus.toSafe() || data.list.size <= 1) {
            mBinding.toLeft.hide()
            mBinding.toRight.hide()
        } else {
            mBinding.toLeft.setUrl(data.floorList.leftButtonImage)
            mBinding.toRight.setUrl(data.floorList.rightButtonImage)
            mBinding.toLeft.show()
            mBinding.toRight.show()
            mBinding.toLeft.multiClickListener{
                // Steps back one page from the current item. The right arrow below steps forward
                // the same way.
                mBinding.bannerGallery.setCurrentItem(mBinding.bannerGallery.currentItem - 1)
            }
            mBinding.toRight.multiClickListener{
                mBinding.bannerGallery.setCurrentItem(mBinding.bannerGallery.currentItem + 1)
            }
        }
    }

}
