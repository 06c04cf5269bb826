/*
 * Shows a hall's name in a text row and passes the row's root view to addOnClickListener, so a tap
 * anywhere on the row counts as an item click.
 */
package com.obtara.deji.mall.tickets.annualcard

import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.deji.mall.databinding.ItemChooseBinding
import com.obtara.deji.mall.tickets.bean.SimpleHallBean

class ChooseGalleryItemViewHolder(binding: ItemChooseBinding) :
    BaseRegisterViewHolder<SimpleHallBean, ItemChooseBinding>(binding) {

    override fun bindData(data: SimpleHallBean, payloads: List<Any>) {
        mBinding.tvTxt.text = data.exhibitionHallName
        addOnClickListener(mBinding.root)
    }
}
