/*
 * Gson-mapped booking payload pairing a booking date and mobile number with TicketTourist entries.
 */
package com.obtara.deji.pages.discover.booking.bean

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * The list and itselfTicketInfo default to null, not empty, so readers must null-check them.
 */
data class TicketBindTouristInfo(
    @SerializedName("bookingDate")
    val bookingDate: String? = "",

    @SerializedName("mobileNum")
    val mobileNum: String? = "",

    @SerializedName("touristInfos")
    val touristInfos: ArrayList<TicketTourist>? = null,

    @SerializedName("itselfTicketInfo")
    val itselfTicketInfo: TicketTourist? = null,
)
