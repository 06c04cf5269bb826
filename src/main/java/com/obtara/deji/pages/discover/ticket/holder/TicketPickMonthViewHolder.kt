/*
 * Shows a month header by writing the bean's year and month into tvPickMonth, each followed by its
 * Chinese unit character.
 */
package com.obtara.deji.pages.discover.ticket.holder

import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.deji.databinding.ItemTicketPickMonthBinding
import com.obtara.deji.pages.discover.ticket.bean.TicketMonth

class TicketPickMonthViewHolder(override val mBinding: ItemTicketPickMonthBinding) :
    BaseRegisterViewHolder<TicketMonth, ItemTicketPickMonthBinding>(mBinding) {

    override fun bindData(data: TicketMonth, payloads: List<Any>) {
        mBinding.tvPickMonth.text = "${data.year}年${data.month}月"
    }
}
