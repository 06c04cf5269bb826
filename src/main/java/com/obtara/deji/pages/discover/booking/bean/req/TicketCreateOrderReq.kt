/*
 * Top-level order request that wraps a nullable list of Ticket entries.
 */
package com.obtara.deji.pages.discover.booking.bean.req

import java.io.Serializable

class TicketCreateOrderReq(

    var ticketList: List<Ticket>? = null
) : Serializable
