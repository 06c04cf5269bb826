/*
 * Gson model for a sign-in reply's today points and member points, both defaulting to zero.
 */
package com.obtara.deji.model.sign

import com.google.gson.annotations.SerializedName

data class BackSignResponse(
    @SerializedName("todaySignPoints")
    val todaySignPoints: Int? = 0,
    @SerializedName("memberPoints")
    val memberPoints: Int? = 0
)
