/*
 * Pairs a string year and month with a mutable list of days.
 */
package com.obtara.deji.pages.discover.ticket.bean

class TicketMonth(
    val year: String,
    val month: String,
    val dayList: ArrayList<TicketDay>
)
