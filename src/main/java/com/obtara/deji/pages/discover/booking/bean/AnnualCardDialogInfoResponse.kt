/*
 * Maps a reservation reply through Gson, renaming three JSON keys to a ticket id, a tip text and a
 * dialog flag.
 */
package com.obtara.deji.pages.discover.booking.bean

import com.google.gson.annotations.SerializedName

/**
 * Each field is nullable, so a JSON null can still reach callers despite the empty or false
 * defaults.
 */
data class AnnualCardDialogInfoResponse(
    @SerializedName("reservationTicketId")
    val ticketId: String? = "",
    @SerializedName("reservationTips")
    val tip: String? = "",
    @SerializedName("reservationFlag")
    val isShowDialog: Boolean? = false
)
