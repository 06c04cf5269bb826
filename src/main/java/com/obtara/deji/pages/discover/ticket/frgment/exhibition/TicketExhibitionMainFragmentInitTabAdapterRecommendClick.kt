/*
 * Sends one analytics event when a recommended exhibition item in the tab adapter is tapped. The
 * exhibition id and name go through toSafe, and a fixed source label is passed with them.
 */
package com.obtara.deji.pages.discover.ticket.frgment.exhibition

import com.aracoix.register.RegisterClickListener
import com.obtara.deji.mall.helper.SenSorsMallHelper
import com.obtara.deji.mall.tickets.bean.TicketExhibitionResponse
import com.obtara.deji.util.ex.toSafe

class TicketExhibitionMainFragmentInitTabAdapterRecommendClick : RegisterClickListener {
    override fun onDataSet(data: Any, position: Int) {
        // Only reports analytics; data must be a RecommendExhibition, otherwise the cast throws.
        val Exhibition = data as TicketExhibitionResponse.RecommendExhibition
        // The third argument is the same constant for every recommended item, so events from this
        // list can be told apart from other exhibition clicks.
        SenSorsMallHelper.exhibitionDetailsClick(Exhibition.exhibitionId.toSafe(),Exhibition.exhibitionName.toSafe(),"活动推荐")
    }


}
