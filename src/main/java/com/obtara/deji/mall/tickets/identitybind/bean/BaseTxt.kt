package com.obtara.deji.mall.tickets.identitybind.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * @ClassName: BaseTxt
 */
data class BaseTxt (
    @SerializedName("pageTitle")
    var pageTitle: String? = null,
    @SerializedName("confirmTxt")
    var confirmTxt: String? = null
) : Serializable
