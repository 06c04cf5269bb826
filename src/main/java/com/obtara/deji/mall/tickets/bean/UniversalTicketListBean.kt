package com.obtara.deji.mall.tickets.bean

import com.google.gson.annotations.SerializedName

/**
 * One page of universal tickets.
 */
data class UniversalTicketListBean(
    @SerializedName("list") var list: List<UniversalTicketBean>? = null,
    @SerializedName("total") var total: String? = null,
)
