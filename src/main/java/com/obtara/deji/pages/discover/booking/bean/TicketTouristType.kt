/*
 * Gson maps the JSON keys tourist, exhibitionTicketId and hongliId onto differently named
 * properties, so renaming a key breaks parsing.
 */
package com.obtara.deji.pages.discover.booking.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TicketTouristType(
    @SerializedName("tourist") val touristType: Int,
    @SerializedName("exhibitionTicketId") val ticketInfoId: String? = null,
    @SerializedName("hongliId") var hongLiId: String? = null
    ):Serializable
