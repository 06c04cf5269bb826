/*
 * Binds a single wide recent-exhibition card from mainPicture3, the name and the begin-to-end date
 * range. A tap on the root view calls TicketExhibitionMainFragment.start with the item.
 */
package com.obtara.deji.pages.discover.ticket.holder

import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.common_ui.util.ex.formatTime
import com.obtara.common_ui.util.ex.toSafe
import com.obtara.deji.databinding.ItemTicketVenueRecentArtSingleBinding
import com.obtara.deji.pages.discover.ticket.bean.ExhibitionHallResponse
import com.obtara.deji.pages.discover.ticket.frgment.exhibition.TicketExhibitionMainFragment
import com.obtara.deji.util.ex.setUrl
import com.obtara.deji.util.ex.toSafe as toSafeString

class TicketRecentSingleViewHolder(override val mBinding: ItemTicketVenueRecentArtSingleBinding) :
    BaseRegisterViewHolder<ExhibitionHallResponse.RecentExhibition, ItemTicketVenueRecentArtSingleBinding>(mBinding) {

    override fun bindData(data: ExhibitionHallResponse.RecentExhibition, payloads: List<Any>) {
        mBinding.ivArtCover.setUrl(data.mainPicture3)
        mBinding.tvArtName.text = data.exhibitionName.toSafeString()
        // Unlike TicketRecentExhibitionViewHolder, this range is always formatted, with no check
        // for zero or negative seconds, and the time view is never hidden here.
        mBinding.tvArtTime.text = data.effectiveTimeBeginSec.toSafe().formatTime("yyyy.MM.dd-")+
        data.effectiveTimeEndSec.toSafe().formatTime("yyyy.MM.dd")
        multiClickListener(mBinding.root){
            TicketExhibitionMainFragment.start(mContext,data)
        }
    }
}
