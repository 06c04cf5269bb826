/*
 * Gson-mapped share configuration whose JSON keys match the property names. Every property is
 * nullable but defaults to false, an empty list or an empty string, so an instance built without
 * arguments holds no nulls.
 */
package com.obtara.deji.model.h5

import com.google.gson.annotations.SerializedName

/**
 * As a data class it gets equals, hashCode, copy and toString over all twelve properties.
 */
data class ShareData(
    @SerializedName("activeStatus")
    var activeStatus: Boolean?=false,

    @SerializedName("sharingChannel")
    var sharingChannel: MutableList<String>?=ArrayList(),

    @SerializedName("sharingFirstTitle")
    var sharingFirstTitle: String?="",

    @SerializedName("sharingImg")
    var sharingImg: String?="",

    @SerializedName("sharingInfoId")
    var sharingInfoId: String?="",

    @SerializedName("sharingMini")
    var sharingMini: String?="",//小程序原始ID

    @SerializedName("sharingMiniImg")
    var sharingMiniImg: String?="",

    @SerializedName("sharingMiniTitle")
    var sharingMiniTitle: String?="",

    @SerializedName("sharingMiniUrl")
    var sharingMiniUrl: String?="",//小程序路径

    @SerializedName("sharingName")
    var sharingName: String?="",

    @SerializedName("sharingSecondTitle")
    var sharingSecondTitle: String?="",

    @SerializedName("sharingUrl")
    var sharingUrl: String?=""

)
