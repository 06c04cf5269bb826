/*
 * Holds Gson-mapped results of a sign-in request, with nullable fields defaulting to zero or
 * false.
 */
package com.obtara.deji.model.sign

import com.google.gson.annotations.SerializedName

data class SignTodayResponse (
    @SerializedName("nextSignDays")
    val nextSignDays: Int? = 0,
    @SerializedName("lastFlag")
    val lastFlag: Boolean? = false,
    @SerializedName("nextSignPoints")
    val nextSignPoints: Int? = 0
)
