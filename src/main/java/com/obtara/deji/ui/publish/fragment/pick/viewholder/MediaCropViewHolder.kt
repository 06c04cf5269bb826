/*
 * Binds one crop option: the name shows cropType, the icon shows cropImg, and the root takes
 * clicks. The tint follows isSelect, so a row must be rebound after isSelect changes.
 */
package com.obtara.deji.ui.publish.fragment.pick.viewholder

import android.graphics.Color
import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.common_ui.util.ex.colorAccent
import com.obtara.deji.base.utils.setInColor
import com.obtara.deji.databinding.ItemCropImgBinding

class MediaCropViewHolder(override val mBinding: ItemCropImgBinding) :
    BaseRegisterViewHolder<MediaCropBean, ItemCropImgBinding>(mBinding) {
    override fun bindData(data: MediaCropBean, payloads: List<Any>) {
        addOnClickListener(mBinding.root)
        mBinding.tvCropName.text = data.cropType
        mBinding.ivCrop.setImageResource(data.cropImg)
        // Both cases set a tint, so a recycled row never keeps another item's color.
        mBinding.ivCrop.setInColor(if (data.isSelect) colorAccent else Color.WHITE)

    }
}
