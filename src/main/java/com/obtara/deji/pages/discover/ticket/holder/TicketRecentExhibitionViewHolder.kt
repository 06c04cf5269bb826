/*
 * Binds a recent-exhibition card with a cover image clipped to a 4 dp radius, the name, and a date
 * range shown only when both bounds are positive. A tap first calls startExhibition on the item,
 * then reports the item and its layout position to clickListener.
 * TicketSecondHorizontalListViewHolder supplies that listener when it registers this class.
 */
package com.obtara.deji.pages.discover.ticket.holder

import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.util.ex.formatTime
import com.obtara.common_ui.util.ex.toSafe
import com.obtara.deji.base.utils.clip
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.show
import com.obtara.deji.mall.databinding.ItemTicketVenueRecentArtBinding
import com.obtara.deji.mall.tickets.bean.startExhibition
import com.obtara.deji.pages.discover.ticket.bean.ExhibitionHallResponse
import com.obtara.deji.util.ex.setUrl
import com.obtara.deji.util.ex.toSafe as toSafeString

open class TicketRecentExhibitionViewHolder(override val mBinding: ItemTicketVenueRecentArtBinding) :
        BaseRegisterViewHolder<ExhibitionHallResponse.RecentExhibition, ItemTicketVenueRecentArtBinding>(mBinding) {

    override fun bindData(data: ExhibitionHallResponse.RecentExhibition, payloads: List<Any>) {
        mBinding.ivArtCover.setUrl(data.mainPicture)
        // The 4 dp value is converted to pixels before clipping, for example 12 px on a density-3
        // screen.
        mBinding.ivArtCover.clip(DensityUtils.dp2px(BaseApplication.getApp(), 4))
        mBinding.tvArtName.text = data.exhibitionName.toSafeString()
        // If either bound is zero or negative, the time view is hidden. Otherwise begin and end
        // are joined as yyyy.MM.dd-yyyy.MM.dd.
        if (data.effectiveTimeBeginSec.toSafe() <=0|| data.effectiveTimeEndSec.toSafe()<=0){
            mBinding.tvArtTime.hide()
        }else{
            mBinding.tvArtTime.text = data.effectiveTimeBeginSec.toSafe().formatTime("yyyy.MM.dd-")+
                    data.effectiveTimeEndSec.toSafe().formatTime("yyyy.MM.dd")
            mBinding.tvArtTime.show()
        }
        multiClickListener(mBinding.root){
            data.startExhibition(mContext)
            // clickListener may be null, in which case only startExhibition runs.
            clickListener?.onDataSet(data,layoutPosition)
        }
    }
}
