/*
 * Groups notice text, phone, address, a NoIdentityExplain and BaseTxt entries parsed by Gson; it
 * and both nested types implement Serializable.
 */
package com.obtara.deji.mall.tickets.identitybind.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * yearCardRule reads the notice key, and noIdCardTips reads the no_id_card_dialog key.
 */
data class BindIdentityBean (
    @SerializedName("notice")
    var yearCardRule: String? = null,
    @SerializedName("noIdentityExplain")
    var noIdentityExplain: NoIdentityExplain? = null,
    @SerializedName("phone")
    var phone: String? = null,
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("no_id_card_dialog")
    var noIdCardTips: String? = null,
    @SerializedName("baseTxt")
    var baseTxtList: List<BaseTxt> = mutableListOf(),
): Serializable
