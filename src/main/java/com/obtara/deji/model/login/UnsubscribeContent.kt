/*
 * Gson model whose notice list is read from the "notice" JSON key.
 */
package com.obtara.deji.model.login

import com.google.gson.annotations.SerializedName

data class UnsubscribeContent(
        @SerializedName("notice")
        val notice: List<String>? = listOf(),
)
