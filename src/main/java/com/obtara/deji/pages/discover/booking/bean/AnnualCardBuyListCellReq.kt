package com.obtara.deji.pages.discover.booking.bean

import com.google.gson.annotations.SerializedName

/**
 * @Description:    年卡请求体
 */
data class AnnualCardBuyListCellReq(
    @SerializedName("productId")
    var productId: String? = "",//	商品id	Long/String	通用商品的id
    @SerializedName("productQuantity")
    val productQuantity: Int? = 1//	商品购买数量	Int
)
