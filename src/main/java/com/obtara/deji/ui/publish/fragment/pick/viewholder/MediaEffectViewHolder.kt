/*
 * Holder for MediaEffectBean rows; binding leaves every view as the layout sets it and registers
 * no click handling.
 */
package com.obtara.deji.ui.publish.fragment.pick.viewholder

import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.deji.databinding.ItemEffectImgBinding

class MediaEffectViewHolder(override val mBinding: ItemEffectImgBinding) : BaseRegisterViewHolder<MediaEffectBean, ItemEffectImgBinding>(mBinding) {
    override fun bindData(data: MediaEffectBean, payloads: List<Any>) {

    }
}
