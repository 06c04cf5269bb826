/*
 * Maps a ticket gift to its possibly null name, as a Function1 that can be passed where a
 * (TicketGift) -> String? is expected.
 */
package com.obtara.deji.pages.discover.booking.activity.submitorder

import com.obtara.deji.mall.tickets.bean.TicketExhibitionResponse

internal class SubmitOrderActivityTicketGiftNames : Function1<TicketExhibitionResponse.TicketGift, String?> {
    override fun invoke(it: TicketExhibitionResponse.TicketGift): String? {
        return it.name
    }
}
