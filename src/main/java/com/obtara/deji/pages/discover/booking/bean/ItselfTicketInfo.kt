/*
 * Gson-mapped holder for one tourist's ticket details; each property is filled from the JSON key
 * named in its SerializedName annotation.
 */
package com.obtara.deji.pages.discover.booking.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with an empty-string or zero default except certificateType, which
 * has no default, so Kotlin callers must always pass it.
 */
data class ItselfTicketInfo(
    @SerializedName("touristType")
    val touristType: Int? = 0,

    @SerializedName("exhibitionTicketId")
    val exhibitionTicketId: String? = "",

    @SerializedName("hongliId")
    val hongliId: String? = "",

    @SerializedName("certificateNo")
    val certificateNo: String? = "",

    @SerializedName("touristUserName")
    val touristUserName: String? = "",

    @SerializedName("touristId")
    val touristId: String? = "",

    @SerializedName("certificateType")
    val certificateType: Int,

    @SerializedName("mobileNum")
    val mobileNum: String? = "",
)
