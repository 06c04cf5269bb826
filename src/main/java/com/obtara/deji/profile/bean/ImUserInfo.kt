/*
 * Mutable Gson model holding the hx user name, password and token, along with member and store ids
 * and a fixed flag. Strings default to empty and memberId to 0.
 */
package com.obtara.deji.profile.bean

import com.google.gson.annotations.SerializedName

data class ImUserInfo(
    @SerializedName("fixedFlag")
    var fixedFlag: String? = "",
    @SerializedName("hxPassword")
    var hxPassword: String? = "",
    @SerializedName("hxUserName")
    var hxUserName: String? = "",
    @SerializedName("hxUserToken")
    var hxUserToken: String? = "",
    @SerializedName("memberId")
    var memberId: Int? = 0,
    @SerializedName("storeUserId")
    var storeUserId: String? = ""
)
