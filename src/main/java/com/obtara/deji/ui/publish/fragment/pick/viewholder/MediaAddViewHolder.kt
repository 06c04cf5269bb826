/*
 * Binds the add tile: the bean's contents are not read, and each bind registers clTakePhoto with
 * the base holder's click handling.
 */
package com.obtara.deji.ui.publish.fragment.pick.viewholder

import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.deji.databinding.ItemImageMediaTakeBinding

class MediaAddViewHolder(override val mBinding: ItemImageMediaTakeBinding) :
    BaseRegisterViewHolder<MediaAddBean, ItemImageMediaTakeBinding>(mBinding) {
    override fun bindData(data: MediaAddBean, payloads: List<Any>) {
        addOnClickListener(mBinding.clTakePhoto)
    }
}
