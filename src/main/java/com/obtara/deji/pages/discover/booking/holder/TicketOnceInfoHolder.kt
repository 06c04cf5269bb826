/*
 * Shows one ticket info row: the title and the content are each made visible and set only when
 * non-empty.
 */
package com.obtara.deji.pages.discover.booking.holder

import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.deji.base.utils.show
import com.obtara.deji.databinding.AdapterTicketOnceInfoBinding

class TicketOnceInfoHolder(binding: AdapterTicketOnceInfoBinding) :
    BaseRegisterViewHolder<TicketInfo, AdapterTicketOnceInfoBinding>(binding) {
    override fun bindData(data: TicketInfo, payloads: List<Any>) {
        // An empty or null field leaves its view untouched, so a recycled holder keeps the
        // visibility and text from its previous bind.
        if (!data.title.isNullOrEmpty()) {
            mBinding.tvFreeGroup.show()
            mBinding.tvFreeGroup.text = data.title
        }
        if (!data.content.isNullOrEmpty()) {
            mBinding.tvFreeGroupDesc.show()
            mBinding.tvFreeGroupDesc.text = data.content
        }

    }

}
