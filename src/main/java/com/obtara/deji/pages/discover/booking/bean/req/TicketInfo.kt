/*
 * Holds a main ticket's info plus an optional list of presented items.
 */
package com.obtara.deji.pages.discover.booking.bean.req

data class TicketInfo(
    var mastTicketInfo: MastTicketInfo?=null,
    var presentedInfo: ArrayList<PresentedInfo>? = null
)
