/*
 * Binds one tourist-type option: the date view's style follows isSelected, its text is the
 * option's content, and each bind registers it for clicks.
 */
package com.obtara.deji.pages.discover.booking.holder

import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.deji.databinding.ItemTouristTypeBinding
import com.obtara.deji.pages.discover.booking.bean.TouristTypeBean

class TicketTypeViewHolder (override val mBinding: ItemTouristTypeBinding) : BaseRegisterViewHolder<TouristTypeBean, ItemTouristTypeBinding>(mBinding) {

    override fun bindData(data: TouristTypeBean, payloads: List<Any>) = mBinding.run {
        // selected and unSelected are read from dateView itself and passed back to its initView.
        dateView.initView(if (data.isSelected) dateView.selected else dateView.unSelected)
        dateView.text = data.content
        addOnClickListener(dateView)
    }

}
