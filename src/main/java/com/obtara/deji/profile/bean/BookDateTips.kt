/*
 * Gson model of four nullable strings: weekday, tips and two detail lines. Each stays empty unless
 * the JSON supplies it.
 */
package com.obtara.deji.profile.bean

import com.google.gson.annotations.SerializedName

data class BookDateTips(
    @SerializedName("detail1")
    val detail1: String? = "",
    @SerializedName("detail2")
    val detail2: String? = "",
    @SerializedName("tips")
    val tips: String? = "",
    @SerializedName("weekday")
    val weekday: String? = ""
)
