package com.obtara.deji.pages.discover.booking.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * effectiveTime has no default, so there is no no-arg constructor and Gson builds this without
 * running one: absent string keys come back null rather than "", and an absent limitNum is 0. The
 * "tips" key maps to exhibitionTip.
 */
data class AnnualDetailBean(
    @SerializedName("exhibitionTicketPrice")
    val exhibitionTicketPrice: String? = "",//	展馆通用票价格	String
    @SerializedName("exhibitionTicketName")
    val exhibitionTicketName: String? = "",//	展馆通用票名称	String
    @SerializedName("exhibitionTicketLabel")
    val exhibitionTicketLabel: String? = "",//	展馆通用票描述	String
    @SerializedName("exhibitionTicketNotice")
    val exhibitionTicketNotice: String? = "",//	展馆通用票通用须知	String
    @SerializedName("effectiveTime")
    val effectiveTime: Long?,//	生效时间戳	Long
    @SerializedName("limitNum")
    val limitNum: Int = 0,//	限购数量	int
    @SerializedName("exhibitionTicketId")
    val exhibitionTicketId: String? = "",//	票id	String
    @SerializedName("exhibitionHallMainPicture")
    val exhibitionHallMainPicture: String? = "",//	展馆主图片	String
    @SerializedName("exhibitionHallMainPictureBg")
    val exhibitionHallMainPictureBg: String? = "",//	展馆主图片背景	String
    @SerializedName("exhibitionHallName")
    val exhibitionHallName: String? = "",//	展馆名称	String
    @SerializedName("productId")
    val productId: String? = "",// 通用票商品的id	String
    @SerializedName("tips")
    val exhibitionTip: String? = "",// 提示文案	String
    @SerializedName("shareUrl")
    val shareUrl: String? = "",// 分享链接	String


    ) : Serializable
