package com.obtara.deji.mall.tickets.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A book recommended with an exhibition or ticket.
 */
data class ExhibitionBookBean(
    @SerializedName("productId") val productId: String? = null,
    @SerializedName("productName") val productName: String? = null,
    @SerializedName("productCategoryName") val productCategoryName: String? = null,
    @SerializedName("picture") val picture: String? = null,
    @SerializedName("publisher") val publisher: String? = null,
    @SerializedName("price") val price: String? = null,
    @SerializedName("productDetailUrl") val productDetailUrl: String? = null,
) : Serializable
