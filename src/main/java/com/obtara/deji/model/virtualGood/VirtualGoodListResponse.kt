/*
 * Carries the all and myHave lists parsed by Gson; good is transient, so Gson skips it.
 */
package com.obtara.deji.model.virtualGood

import com.google.gson.annotations.SerializedName

data class VirtualGoodListResponse(

    @SerializedName("all")
    val all: List<VirtualGood>? = emptyList(),

    @SerializedName("myHave")
    val myHave: List<VirtualGood>? = emptyList(),

    @Transient
    var good: ReloadCoverList? = null,
)
