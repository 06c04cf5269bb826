/*
 * Gson model for one water product entry. Every field is a nullable String, including price and
 * quantity. All fields default to an empty string, which is used when a JSON key is absent; an
 * explicit JSON null yields null instead.
 */
package com.obtara.deji.model.eshop

data class WaterProductItem(
    @com.google.gson.annotations.SerializedName("productId")
    val productId: String? = "",
    @com.google.gson.annotations.SerializedName("productImg")
    val productImg: String? = "",
    @com.google.gson.annotations.SerializedName("productName")
    val productName: String? = "",
    @com.google.gson.annotations.SerializedName("productPrice")
    val productPrice: String? = "",
    @com.google.gson.annotations.SerializedName("productQuantity")
    val productQuantity: String? = "",
    @com.google.gson.annotations.SerializedName("productSpecification")
    val productSpecification: String? = ""
)
