/*
 * Holds settings that Gson parses from the JSON keys named in @SerializedName; every field is
 * nullable and defaults to null, so a key missing from the JSON leaves its field null.
 */
package com.obtara.deji.pages.main.helper

import com.google.gson.annotations.SerializedName

data class HomeFloatingConfig(
    @SerializedName("duration") val duration: Int? = null,
    @SerializedName("iconUrl") val iconUrl: String? = null,
    @SerializedName("imgH") val imgH: Int? = null,
    @SerializedName("imgW") val imgW: Int? = null,
    @SerializedName("jumpUrl") val jumpUrl: String? = null,
    @SerializedName("move") val move: Int? = null,
    @SerializedName("opacity") val opacity: Double? = null,
    @SerializedName("showList")
    @Deprecated("20220415版本开始不使用此字段")
    val showList: List<Int>? = null,
    val showList0415: List<String>? = null
)
