/*
 * Gson model pairing a path with extra headers and rule strings. Keys missing from the JSON keep
 * their empty defaults.
 */
package com.obtara.deji.profile.bean

import com.google.gson.annotations.SerializedName

data class AppRequestAddHeaders(
    @SerializedName("headers")
    val headers: HashMap<String, String>? = hashMapOf(),
    @SerializedName("path")
    val path: String? = "",
    @SerializedName("rules")
    val rules: List<String>? = listOf()
)
