package com.obtara.deji.mall.tickets.bean

import com.google.gson.annotations.SerializedName

/**
 * A day the annual card can be used on: time as yyyyMMdd, flag true when it can be booked.
 */
data class AnnualCardUseTime(
    @SerializedName("time") var time: String? = null,
    @SerializedName("flag") var flag: Boolean? = null,
)
