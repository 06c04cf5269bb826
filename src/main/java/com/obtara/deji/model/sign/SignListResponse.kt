/*
 * Models the sign-in list payload that Gson maps through the @SerializedName keys. Each day record
 * also carries display flags that JSON never fills.
 */
package com.obtara.deji.model.sign

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Every field except nowTime is nullable, so callers must handle null despite the defaults.
 * nowTime defaults to the clock reading at construction when no value is supplied.
 */
data class SignListResponse(
    @SerializedName("cumulateDays")
    val cumulateDays: Int? = 0,
    @SerializedName("needBackSign")
    val needBackSign: Boolean? = false,
    @SerializedName("signNotify")
    val signNotify: Boolean? = false,
    @SerializedName("needBackSignPoints")
    val needBackSignPoints: Int? = 0,
    @SerializedName("todaySignPoints")
    val todaySignPoints: Int? = 0,
    @SerializedName("signDayRecordList")
    val signDayRecordList: ArrayList<SignDayRecord>? = arrayListOf(),
    @SerializedName("signTodayFlag")
    val signTodayFlag: Boolean? = false,
    @SerializedName("nowTime")
    val nowTime: Long = System.currentTimeMillis()
) {
    data class SignDayRecord(
        @SerializedName("signDate") val signDate: Int? = 0,
        @SerializedName("signType") var signType: Int? = 0,
        @Transient var isToday: Boolean = false,
        @Transient var bigThanToday: Boolean = false,
        @Transient var todayHasSign: Boolean = false,
        @Transient var isEmpty: Boolean = false,
        @Transient var isEnd: Boolean = false,
        @Transient var isFirst: Boolean = false,
        @Transient var reSign: Boolean = false,
        @Transient var todaySignPoint: Int = 0
    )
}
