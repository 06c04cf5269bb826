/*
 * Wraps a single required main image string as a serializable value.
 */
package com.obtara.deji.pages.discover.ticket.bean

import java.io.Serializable

data class TicketVenueImgBean(
    val mainImg: String,
) : Serializable
