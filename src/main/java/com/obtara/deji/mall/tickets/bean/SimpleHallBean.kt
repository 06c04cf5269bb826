package com.obtara.deji.mall.tickets.bean

import com.google.gson.annotations.SerializedName

/**
 * A hall that sells annual cards, as listed in the exhibition filter.
 */
data class SimpleHallBean(
    @SerializedName("exhibitionHallId") var exhibitionHallId: String? = null,
    @SerializedName("exhibitionHallName") var exhibitionHallName: String? = null,
)
