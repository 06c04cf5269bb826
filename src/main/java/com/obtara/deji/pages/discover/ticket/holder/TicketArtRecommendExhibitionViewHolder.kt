/*
 * Binds a recommended exhibition to a card that shows its mainPicture and exhibitionName. Tapping
 * the card opens TicketExhibitionMainFragment for that exhibition.
 */
package com.obtara.deji.pages.discover.ticket.holder

import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.deji.databinding.ItemRecommendExhibitionArtBinding
import com.obtara.deji.mall.tickets.bean.TicketExhibitionResponse
import com.obtara.deji.pages.discover.ticket.frgment.exhibition.TicketExhibitionMainFragment
import com.obtara.deji.util.ex.setUrl
import com.obtara.deji.util.ex.toSafe

class TicketArtRecommendExhibitionViewHolder(
    override val mBinding: ItemRecommendExhibitionArtBinding
) : BaseRegisterViewHolder<TicketExhibitionResponse.RecommendExhibition, ItemRecommendExhibitionArtBinding>(mBinding) {
    override fun bindData(
        data: TicketExhibitionResponse.RecommendExhibition,
        payloads: List<Any>
    ) {
        mBinding.ivArtCover.setUrl(data.mainPicture)
        mBinding.tvArtName.text = data.exhibitionName.toSafe()
        // The listener is set again on every bind and captures the current data, so a reused card
        // opens the exhibition it now shows.
        mBinding.root.multiClickListener {
            TicketExhibitionMainFragment.start(
                mContext, data
            )
        }
    }
}
