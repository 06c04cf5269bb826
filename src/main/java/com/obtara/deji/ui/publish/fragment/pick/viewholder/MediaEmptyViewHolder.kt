/*
 * Fills the empty-state card from EmptyMedia: isVideo chooses the video or photo title, subtitle
 * and button text, and the whole item takes clicks.
 */
package com.obtara.deji.ui.publish.fragment.pick.viewholder

import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.deji.databinding.ItemMediaEmptyViewHolderBinding

class MediaEmptyViewHolder(override val mBinding: ItemMediaEmptyViewHolderBinding) :
    BaseRegisterViewHolder<EmptyMedia, ItemMediaEmptyViewHolderBinding>(mBinding) {
    override fun bindData(data: EmptyMedia, payloads: List<Any>) {
        // Both branches set all three views, so a recycled holder never keeps the other mode's
        // text.
        if (data.isVideo) {
            mBinding.tvTitle.text = "暂时没有视频"
            mBinding.tvSubTitle.text = "分享美好的自己，从拍摄视频开始"
            mBinding.toPage.text = "去拍摄"
        }else{
            mBinding.tvTitle.text = "暂时没有图片"
            mBinding.tvSubTitle.text = "分享美好的自己，从拍摄图片开始"
            mBinding.toPage.text = "去拍照"

        }
        addOnClickListener(this.itemView)
    }
}
