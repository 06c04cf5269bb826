/*
 * A click handler for the header's left arrow: it reads the banner's current page at click time
 * and reports the exhibition from data, which is fixed when the handler is built and does not
 * follow the page now showing.
 */
package com.obtara.deji.pages.discover.ticket.frgment.exhibition

import android.view.View
import com.obtara.deji.databinding.ItemTicketExhibitionHeaderBinding
import com.obtara.deji.mall.helper.SenSorsMallHelper
import com.obtara.deji.mall.tickets.bean.TicketExhibitionResponse
import com.obtara.deji.util.ex.toSafe

class TicketExhibitionMainFragmentInitHeaderLeftArrow(private val includeHeader:ItemTicketExhibitionHeaderBinding,private val data:TicketExhibitionResponse?): suspend (View) -> Unit {
    override suspend fun invoke(view: View) {
            // Read at click time, so each click steps one page from wherever the banner is.
            val currentItem = includeHeader.banner.currentItem
            // Left arrow: steps the banner back one page, then reports the click with direction
            // "左".
            includeHeader.banner.setCurrentItem(currentItem - 1)
            SenSorsMallHelper.exhibitionDetailsClick(data?.exhibitionId.toSafe(),data?.exhibitionName.toSafe(),"左")
    }
}
