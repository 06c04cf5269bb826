/*
 * Binds a ShadowTopBean row. bindData is empty, so the row shows only its item layout.
 */
package com.obtara.deji.pages.discover.ticket.holder

import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.deji.databinding.ItemShadowTopBinding

class TicketShadowTopViewHolder(override val mBinding: ItemShadowTopBinding) :
    BaseRegisterViewHolder<ShadowTopBean, ItemShadowTopBinding>(mBinding) {

    override fun bindData(data: ShadowTopBean, payloads: List<Any>) {
    }
}
