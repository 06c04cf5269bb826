/*
 * A titled block of text lines read from JSON "title" and "content", both with empty defaults.
 */
package com.obtara.deji.pages.discover.booking.bean

import com.google.gson.annotations.SerializedName

data class TicketFreeInfo(
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("content")
    val content: List<String>? = arrayListOf()
)
