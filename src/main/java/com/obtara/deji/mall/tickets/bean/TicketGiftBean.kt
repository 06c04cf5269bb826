/*
 * Gson model of one ticket gift record. The JSON key ticketGiftStatus is read into prizeStatus. A
 * read-only ticketGiftStatus property returns that same value, so both names see one field.
 */
package com.obtara.deji.mall.tickets.bean

import com.google.gson.annotations.SerializedName

/**
 * A ticket gift (prize record). prizeStatus is the gift's state as the lists show it:
 * -2 being issued, -1 not active yet, 0 to use, 1 used, 2 void/expired.
 * Times are in seconds.
 */
data class TicketGiftBean(
    @SerializedName("prizeRecordId") var prizeRecordId: String? = null,
    @SerializedName("giftName") var giftName: String? = null,
    @SerializedName("giftImg") var giftImg: String? = null,
    @SerializedName("ticketGiftStatus") var prizeStatus: String? = null,
    @SerializedName("prizeSource") var prizeSource: String? = null,
    @SerializedName("ticketName") var ticketName: String? = null,
    @SerializedName("verificationCode") var verificationCode: String? = null,
    @SerializedName("prizeBeginTimeSec") var prizeBeginTimeSec: Long? = null,
    @SerializedName("prizeEndTimeSec") var prizeEndTimeSec: Long? = null,
    @SerializedName("prizeUseRule") var prizeUseRule: String? = null,
) {
    /**
     * This is not a constructor property and has no backing field, so Gson never writes it and
     * data class equality ignores it. It always mirrors prizeStatus.
     */
    val ticketGiftStatus: String?
        get() = prizeStatus
}
