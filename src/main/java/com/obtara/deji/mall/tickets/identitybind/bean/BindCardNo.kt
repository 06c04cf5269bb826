/*
 * Holds an identity name, number, card record id and type under same-named JSON keys; the type
 * defaults to 1.
 */
package com.obtara.deji.mall.tickets.identitybind.bean

import com.google.gson.annotations.SerializedName

data class BindCardNo  (

    @SerializedName("identityName")
    var identityName: String? = null,
    @SerializedName("identityNo")
    var identityNo: String? = null,
    @SerializedName("cardRecordId")
    var cardRecordId: String? = null,
    @SerializedName("identityType")
    var identityType: Int? = 1
)
