/*
 * Gson-mapped read-only store record. Each property is bound by SerializedName to the JSON key of
 * the same name. All fifteen are nullable and default to null, so a key missing from the JSON
 * leaves its property null. As a data class, equality and hashCode compare all fifteen properties.
 */
package com.obtara.deji.feed.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FeedDetailStoreVo(
    @SerializedName("brandName")
    val brandName: String? = null,

    @SerializedName("urlH5")
    val urlH5: String? = null,

    @SerializedName("status")
    val status: Int? = null,

    @SerializedName("imagePic")
    val imagePic: String? = null,

    @SerializedName("branchStoreName")
    val branchStoreName: String? = null,

    @SerializedName("puweiCode")
    val puweiCode: String? = null,

    @SerializedName("storeCode")
    val storeCode: String? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("floorName")
    val floorName: String? = null,

    @SerializedName("floorId")
    val floorId: Int? = null,

    @SerializedName("logo")
    val logo: String? = null,

    @SerializedName("yetaiName")
    val yetaiName: String? = null,

    @SerializedName("yetaiDetailName")
    val yetaiDetailName: String? = null,

    @SerializedName("bigPic")
    val bigPic: String? = null
) : Serializable
