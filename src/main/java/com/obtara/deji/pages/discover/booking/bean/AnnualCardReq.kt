package com.obtara.deji.pages.discover.booking.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * @Description:    年卡请求体
 */
data class AnnualCardReq(
    @SerializedName("coreDTOList")
    val coreDTOList: ArrayList<AnnualCardBuyListReq>? = ArrayList(),//	展馆通用票列表coreDTO列表
    @SerializedName("sourceType")
    val source:Int? = 8, //	年卡购买来源字典值	int
) : Serializable
