/*
 * Describes one ticket day; only isSelect can change after construction.
 */
package com.obtara.deji.pages.discover.ticket.bean

class TicketDay(
    val whetherBooking: Int,
    val date: Long,
    val isTody: Boolean,
    val isEmpty: Boolean = false,
    var isSelect: Boolean = false,
)
