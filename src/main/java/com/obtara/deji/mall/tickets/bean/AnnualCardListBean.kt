package com.obtara.deji.mall.tickets.bean

import com.google.gson.annotations.SerializedName

/**
 * One page of the member's annual cards. total is the count over all pages, as text.
 */
data class AnnualCardListBean(
    @SerializedName("list") var list: List<AnnualCardBean>? = null,
    @SerializedName("total") var total: String? = null,
)
