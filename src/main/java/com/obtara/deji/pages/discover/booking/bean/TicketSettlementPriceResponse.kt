package com.obtara.deji.pages.discover.booking.bean

import java.io.Serializable

/**
 * Settlement of a ticket order before paying: unit price and the amount to pay.
 */
data class TicketSettlementPriceResponse(
    val price: String? = null,
    val payAmount: String? = null,
    val discountAmount: String? = null,
) : Serializable
