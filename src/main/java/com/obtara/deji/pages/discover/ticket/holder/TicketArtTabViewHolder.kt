/*
 * Shows a TicketArtTabBean as a tab with its name, and shows the vSelect indicator according to
 * isSelect. The class is open, so it can be subclassed.
 */
package com.obtara.deji.pages.discover.ticket.holder

import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.deji.base.utils.visibilityEnable
import com.obtara.deji.mall.databinding.ItemExhibitionArtTabBinding

open class TicketArtTabViewHolder(override val mBinding: ItemExhibitionArtTabBinding) :
    BaseRegisterViewHolder<TicketArtTabBean, ItemExhibitionArtTabBinding>(mBinding) {
    override fun bindData(data: TicketArtTabBean, payloads: List<Any>) {
        mBinding.tvTabName.text = data.name
        mBinding.vSelect.visibilityEnable(data.isSelect)
        // The whole tab root is registered for clicks, and the base holder's click handling deals
        // with the result.
        addOnClickListener(mBinding.root)
    }
}
