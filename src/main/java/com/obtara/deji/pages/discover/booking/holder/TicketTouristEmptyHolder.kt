/*
 * Binds the placeholder row for a tourist type that has no visitor yet. It shows the type's label
 * and an add prompt, and registers the row as clickable.
 */
package com.obtara.deji.pages.discover.booking.holder

import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.deji.databinding.ItemTouristEmptyBinding
import com.obtara.deji.pages.discover.booking.bean.TicketDataHelper
import com.obtara.deji.pages.discover.booking.bean.TicketTourist

class TicketTouristEmptyHolder (override val mBinding: ItemTouristEmptyBinding) :
    BaseRegisterViewHolder<TicketTourist, ItemTouristEmptyBinding>(mBinding) {

    override fun bindData(data: TicketTourist, payloads: List<Any>) {
        addOnClickListener(mBinding.llChildNull)
        // A null touristType is looked up as 0.
        val value =  TicketDataHelper.getTouristTypeValue(data.touristType ?: 0)
        mBinding.tvConsumerTypeNull.text = value
        // The prompt asks the user to tap to add a visitor, limited to this type's label.
        mBinding.tvClickAdd.text = "点击新增观众，限$value"
    }
}
