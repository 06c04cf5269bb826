package com.obtara.deji.mall.tickets.identitybind.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * @ClassName: NoIdentityExplain
 */
data class NoIdentityExplain(
    @SerializedName("tips")
    var tips: String? = null,
    @SerializedName("address")
    var address: String? = null
) : Serializable
