/*
 * Holds a tourist's name, certificate number, certificate type and mobile number as a Gson request
 * body under the names given by @SerializedName.
 */
package com.obtara.deji.pages.discover.booking.bean.req

import com.google.gson.annotations.SerializedName

class TicketTouristBindReq {
    @SerializedName("touristUserName")
    private var touristUserName: String
    @SerializedName("certificateNo")
    private var certificateNo: String
    @SerializedName("certificateType")
    private var certificateType: String
    @SerializedName("mobileNum")
    private var mobileNum: String = ""

    /**
     * The property is named id but is serialized as touristId, and it defaults to an empty string.
     */
    @SerializedName("touristId")
    private var id: String? = ""


    /**
     * This constructor leaves touristId as the empty string; the second one sets it, possibly to
     * null.
     */
    constructor(
        touristUserName: String,
        certificateNo: String,
        certificateType: String,
        mobileNum: String
    ) {
        this.touristUserName = touristUserName
        this.certificateNo = certificateNo
        this.certificateType = certificateType
        this.mobileNum = mobileNum
    }

    constructor(
        id: String?,
        touristUserName: String,
        certificateNo: String,
        certificateType: String,
        mobileNum: String
    ) {
        this.id = id
        this.touristUserName = touristUserName
        this.certificateNo = certificateNo
        this.certificateType = certificateType
        this.mobileNum = mobileNum
    }
}
