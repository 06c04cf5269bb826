package com.obtara.deji.mall.tickets.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The identity bound to the member's annual cards; identityNo comes masked.
 */
data class YearTicketIdentityInfoDTO(
    @SerializedName("identityName") var identityName: String? = null,
    @SerializedName("identityNo") var identityNo: String? = null,
    @SerializedName("identityType") var identityType: Int? = null,
) : Serializable
