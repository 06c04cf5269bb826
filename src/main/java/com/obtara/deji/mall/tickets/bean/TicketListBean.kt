package com.obtara.deji.mall.tickets.bean

import com.google.gson.annotations.SerializedName

/**
 * One page of my tickets. totalCount counts all pages; showTips is the hint shown above the list.
 */
data class TicketListBean(
    @SerializedName("tickets") var tickets: List<TicketBean>? = null,
    @SerializedName("totalCount") var totalCount: Int? = null,
    @SerializedName("showTips") var showTips: String? = null,
)
