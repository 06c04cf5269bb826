/*
 * Gson-mapped product record for the mamo discover list, holding identity, image, category,
 * pricing, pre-sale and link fields. Every field is a nullable String that defaults to an empty
 * string, so prices and flags arrive as text that callers must parse themselves.
 */
package com.obtara.deji.pages.discover.mamo.bean

import com.google.gson.annotations.SerializedName

/**
 * Defaults apply only to keys missing from the JSON. An explicit JSON null still produces null, so
 * readers must null-check every field.
 */
data class MamoProductItem(
    @SerializedName("productId") val productId: String? = "",
    @SerializedName("productName") val productName: String? = "",
    @SerializedName("pic") val pic: String? = "",
    @SerializedName("category2Id") val category2Id: String? = "",
    @SerializedName("price") val price: String? = "",
    @SerializedName("originalPrice") val originalPrice: String? = "",
    @SerializedName("preSaleFlag") val preSaleFlag: String? = "",
    @SerializedName("preSaleStatus") val preSaleStatus: String? = "",
    @SerializedName("depositAmount") val depositAmount: String? = "",
    @SerializedName("urlH5") val urlH5: String? = "",
    @SerializedName("urlApp") val urlApp: String? = "",
)
