/*
 * Binds a ShadowBottomBean row. bindData is empty, so the row shows only what its item layout
 * defines.
 */
package com.obtara.deji.pages.discover.ticket.holder

import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.deji.databinding.ItemShadowBottomBinding

class TicketShadowBottomViewHolder(override val mBinding: ItemShadowBottomBinding) :
    BaseRegisterViewHolder<ShadowBottomBean, ItemShadowBottomBinding>(mBinding) {

    override fun bindData(data: ShadowBottomBean, payloads: List<Any>) {
    }
}
