/*
 * One visitor slot on a ticket order. TicketDataHelper creates it blank with tourist type and
 * ticket ids, the user then fills in name, certificate and phone, and buildPresentedInfo reads it
 * back. Gson reads ticketInfoId from the key "exhibitionTicketId", and touristType defaults to 1,
 * the AUDIT code.
 */
package com.obtara.deji.pages.discover.booking.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class TicketTourist(
    @SerializedName("touristId")
    var touristId: String? = "",
    @SerializedName("memberId")
    val memberId: String? = "",
    @SerializedName("touristUserName")
    var touristUserName: String? = "",
    @SerializedName("certificateNo")
    var certificateNo: String? = "",
    @SerializedName("certificateType")
    var certificateType: String? = "",
    @SerializedName("touristType")
    var touristType: Int? = 1,
    @SerializedName("mobileNum")
    var mobileNum: String? = "",
    @SerializedName("hongliId")
    var hongliId: String? = null,
    @SerializedName("exhibitionTicketId")
    var ticketInfoId: String? = null,
    @SerializedName("is_selected")
    var isSelected: Boolean = false,
    @SerializedName("position")
    var position: Int = 0,
    @SerializedName("hasAdd")
    var hasAdd: Boolean = false
) : Serializable
