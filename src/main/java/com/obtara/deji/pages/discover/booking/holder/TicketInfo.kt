/*
 * Optional title and content pair shown by one ticket info row.
 */
package com.obtara.deji.pages.discover.booking.holder

data class TicketInfo (
    var title: String? = "",
    var content: String? = "",

    )
