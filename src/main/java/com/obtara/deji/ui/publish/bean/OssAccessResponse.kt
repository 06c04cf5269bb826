/*
 * Gson-mapped response with an access key id, secret, security token, expiration and status code.
 * Every field is nullable and defaults to an empty string or zero.
 */
package com.obtara.deji.ui.publish.bean

import com.google.gson.annotations.SerializedName

data class OssAccessResponse(

    @SerializedName("accessKeyId")
    val accessKeyId: String? = "",

    @SerializedName("accessKeySecret")
    val accessKeySecret: String? = "",

    @SerializedName("expiration")
    val expiration: String? = "",

    @SerializedName("securityToken")
    val securityToken: String? = "",

    @SerializedName("statusCode")
    val statusCode: Int? = 0,
)
