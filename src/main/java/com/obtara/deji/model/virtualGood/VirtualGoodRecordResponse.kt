/*
 * Carries one virtual-good redemption record that Gson fills from the JSON keys named in the
 * annotations.
 */
package com.obtara.deji.model.virtualGood

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so an explicit JSON null still gives null even though each field
 * defaults to zero or an empty string.
 */
data class VirtualGoodRecordResponse(
    @SerializedName("exchangeNum")
    val exchangeNum: Int? = 0,
    @SerializedName("redeemQuantity")
    val redeemQuantity: Int? = 0,//用掉多少
    @SerializedName("redeemType")
    val redeemType: Int? = 0,
    @SerializedName("pictureUrl")
    val pictureUrl: String?="",
    @SerializedName("memberId")
    val memberId: String? = "",
    @SerializedName("createTimeSec")
    val createTimeSec: Long? = 0,//秒时间戳
    @SerializedName("virtualGoodName")
    val virtualGoodName: String? = "",
)
