/*
 * Holds one booking record for a ticket, as Gson reads it from JSON by the names in each
 * @SerializedName, and can be passed between components through Serializable. Two read-only
 * properties turn the numeric certificate and tourist type codes into Chinese labels for display.
 */
package com.obtara.deji.mall.tickets.bean.ticketdetail

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is nullable and defaults to null, so a field missing from the JSON stays null
 * rather than failing. The generated equals, hashCode and copy cover only these constructor
 * properties. The two label getters below have no backing field, so Gson neither reads nor writes
 * them.
 */
data class BookingRecordResDTO(
    @SerializedName("bookingRecordId") var bookingRecordId: Int? = null,
    @SerializedName("memberId") var memberId: Int? = null,
    @SerializedName("tickerInfoId")
    var tickerInfoId: String? = null,
    @SerializedName("touristId") var touristId: String? = null,
    @SerializedName("touristUserName") var touristUserName: String? = null,
    @SerializedName("certificateNo") var certificateNo: String? = null,
    @SerializedName("certificateType") var certificateType: Int? = null,
    @SerializedName("touristType") var touristType: Int? = null,
    @SerializedName("mobileNum") var mobileNum: String? = null,
    @SerializedName("codeType") var codeType: Int? = null,
    @SerializedName("vendorOrderId") var vendorOrderId: String? = null,
    @SerializedName("otaOrderId") var otaOrderId: String? = null,
    @SerializedName("productId") var productId: String? = null,

    // 核销时间
    @SerializedName("writeOffTime") var writeOffTime: String? = null,
    @SerializedName("writeOffTimeSec") var writeOffTimeSec: Long? = null,

    @SerializedName("codeEffectiveDate") var codeEffectiveDate: String? = null,
    @SerializedName("codeEndDate") var codeEndDate: String? = null,

    @SerializedName("voucherCode") var voucherCode: String? = null,
    @SerializedName("serialNo") var serialNo: String? = null,
    @SerializedName("belongSerialNo") var belongSerialNo: String? = null,

    @SerializedName("source") var source: Int? = null,

    @SerializedName("codeStatus") var codeStatus: Int? = null,

    // 预订时间
    @SerializedName("bookingTime") var bookingTime: String? = null,
    @SerializedName("activeStatus") var activeStatus: Int? = null,
    @SerializedName("bookingTimeSec") var bookingTimeSec: Long? = null,
    // 有效期开始日期时间戳(秒)
    @SerializedName("codeEffectiveDateSec") var codeEffectiveDateSec: Long? = null,


    ) : Serializable {

    // 证件类型：1-身份证 2-军官证 3-残疾证
    val certificateTypeStr: String
        get() {
            // A null certificateType matches no branch and falls to else. Any code outside 1 to 3
            // does the same, so a value of 4 gives an empty string rather than an error.
            return when (certificateType) {
                1 -> "身份证"
                2 -> "军官证"
                3 -> "残疾证"
                else -> ""
            }
        }

    // 游客类型：1-成人 2-军人 3-残障人士 4-儿童 5-老人
    val touristTypeStr: String
        get() {
            // Null or any touristType outside 1 to 5 also yields an empty string. For example, 6
            // returns "", while 4 returns "儿童".
            return when (touristType) {
                1 -> "成人"
                2 -> "军人"
                3 -> "残障人士"
                4 -> "儿童"
                5 -> "老人"
                else -> ""
            }
        }


}
