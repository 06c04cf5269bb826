package com.obtara.deji.pages.discover.booking.bean

import com.google.gson.annotations.SerializedName

/**
 * @Description:    年卡请求体
 */
data class AnnualCardBuyListReq(
    @SerializedName("orderItemDTOList")
    var orderItemDTOList: ArrayList<AnnualCardBuyListCellReq>? =  ArrayList()//	展馆通用票购买的商品列表
)
