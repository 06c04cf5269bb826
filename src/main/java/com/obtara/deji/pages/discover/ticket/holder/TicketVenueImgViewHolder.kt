/*
 * Shows a venue's main image in a list row, clipped with a 12 dp value converted to pixels for the
 * screen density.
 */
package com.obtara.deji.pages.discover.ticket.holder

import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.util.DensityUtils
import com.obtara.deji.base.utils.clip
import com.obtara.deji.databinding.ItemTicketVenueImgBinding
import com.obtara.deji.pages.discover.ticket.bean.TicketVenueImgBean
import com.obtara.deji.util.ex.setUrl

class TicketVenueImgViewHolder(override val mBinding: ItemTicketVenueImgBinding) :
    BaseRegisterViewHolder<TicketVenueImgBean, ItemTicketVenueImgBinding>(mBinding) {

    override fun bindData(data: TicketVenueImgBean, payloads: List<Any>) {
        mBinding.ivCover.setUrl(data.mainImg)
        // The conversion uses the application context, so it does not depend on the row's own
        // context.
        mBinding.ivCover.clip(DensityUtils.dp2px(BaseApplication.getApp(), 12))
    }


}
