/*
 * Holds one ticket's full date list, its visible dates and the chosen date.
 */
package com.obtara.deji.pages.discover.booking.bean

class TicketDateInfoBean(
    var list: ArrayList<TicketBookingDate> = arrayListOf(),
    var showList: MutableList<TicketBookingDate> = arrayListOf(),
    var selectedDateTicket: TicketBookingDate? = null
)
