/*
 * Binds a TicketArtBookItemBean to a book tile: the cover loads from mainImg with rounded corners,
 * the price is shown after a ¥ sign, and the name is shown below.
 */
package com.obtara.deji.pages.discover.ticket.holder

import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.util.DensityUtils
import com.obtara.deji.base.utils.clip
import com.obtara.deji.databinding.ItemTicketArtBookBinding
import com.obtara.deji.pages.discover.ticket.bean.TicketArtBookItemBean
import com.obtara.deji.util.ex.setUrl
import com.obtara.deji.util.ex.toSafe

class TicketArtBookViewHolder(
    override val mBinding: ItemTicketArtBookBinding
) : BaseRegisterViewHolder<TicketArtBookItemBean, ItemTicketArtBookBinding>(mBinding) {
    override fun bindData(data: TicketArtBookItemBean, payloads: List<Any>) {
        // The 4dp radius is converted to pixels using the application context on every bind, so
        // the rounding matches the screen density.
        mBinding.ivBookCover.clip(
            DensityUtils.dp2px(
                BaseApplication.getApp(), 4f
            )
        )
        mBinding.ivBookCover.setUrl(data.mainImg)
        mBinding.tvBookPrice.text = "¥${data.price.toSafe()}"
        mBinding.tvBookName.text = data.name.toSafe()
    }
}
