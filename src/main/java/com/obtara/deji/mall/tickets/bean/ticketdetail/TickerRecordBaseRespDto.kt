/*
 * Holds one ticket record as returned in JSON, with Gson filling each property from the key named
 * in its SerializedName annotation. Every property is a nullable var defaulting to null, so a key
 * missing from the payload leaves that property null instead of failing the parse. Amounts such as
 * orderPayPrice and goodsPrice arrive as strings. Timestamps are mixed: exchangeTimeSec and
 * invalidTimeSec are Long, while codeEndDateSec and the other dates are strings, so callers must
 * convert each one according to its declared type.
 */
package com.obtara.deji.mall.tickets.bean.ticketdetail

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * which Gson can use before it assigns fields. As a data class, its equals, hashCode and copy
 * cover all of these properties. No serialVersionUID is declared, so Java serialization derives
 * one from the class shape. Adding, removing or retyping a property changes that value.
 */
data class TickerRecordBaseRespDto(
    @SerializedName("ticketRecordId")
    var ticketRecordId: String? = null,
    @SerializedName("ticketRecordSn")
    var ticketRecordSn: String? = null,
    //票种名称
    @SerializedName("ticketName")
    var ticketName: String? = null,
    @SerializedName("ticketType")
    var ticketType: Int? = null,
    //票价策略id
    @SerializedName("tickerInfoId")
    var tickerInfoId: String? = null,
    @SerializedName("status")
    var status:Int? = null,
    @SerializedName("source")
    var source:Int? = null,
    //预约记录id
    @SerializedName("bookingRecordId")
    var bookingRecordId: String? = null,
    @SerializedName("pid")
    var pid: String? = null,
    @SerializedName("rid")
    var rid: String? = null,
    //票 关联 订单id
    @SerializedName("masterOrderSn")
    var masterOrderSn: String? = null,
    @SerializedName("orderPayPrice")
    var orderPayPrice: String? = null,
    //预约数量 参观人
    @SerializedName("bookingCount")
    var bookingCount: Int? = null,
    @SerializedName("galleryName")
    //场馆名字
    var galleryName: String? = null,
    @SerializedName("showName")
    //展览名字
    var showName: String? = null,
    //展览_图片地址
    @SerializedName("showImage")
    var showImage: String? = null,
    //场馆地址
    @SerializedName("galleryAddress")
    var galleryAddress: String? = null,
    //会员id
    @SerializedName("memberId")
    var memberId: String? = null,
    //票原价
    @SerializedName("goodsPrice")
    var goodsPrice:String? = null,
    //票原价 元
    @SerializedName("goodsPriceStr")
    var goodsPriceStr:String? = null,
    @SerializedName("activeStatus")
    var activeStatus:Boolean? = null,
    @SerializedName("createTime")
    var createTime:String? = null,
    @SerializedName("updateTime")
    var updateTime:String? = null,
    @SerializedName("createUser")
    var createUser:String? = null,
    @SerializedName("updateUser")
    var updateUser:String? = null,
    @SerializedName("ticketAttribute")
    var ticketAttribute:Int? = null,
    //是否是随行人
    @SerializedName("haveRetinue")
    var haveRetinue:String? = null,
    /**
     * 票作废 原因
     */
    @SerializedName("invalidReason")
    var invalidReason:String? = null,
    /**
     * 票兑换成功标识
     */
    @SerializedName("exchangeFlag")
    var exchangeFlag:Int? = null,

    @SerializedName("exchangeCode")
    var exchangeCode:String? = null,
    /**
     * 兑换时间
     */
    @SerializedName("exchangeTimeSec")
    var exchangeTimeSec: Long? = null,
    /**
     * 票失效时间
     */
    @SerializedName("invalidTimeSec")
    var invalidTimeSec: Long? = null,
    @SerializedName("codeEffectiveDate")
    var codeEffectiveDate:String? = null,
    @SerializedName("codeEndDateSec")
    var codeEndDateSec:String? = null,

    @SerializedName("galleryId")
    var galleryId: String? = null,

    @SerializedName("showId")
    var showId:String? = null,

    @SerializedName("canReBooking")
    var canReBooking:String? = null,

    @SerializedName("showDateStr")
    var showDateStr:String? = null,
    @SerializedName("ticketLabel")
    var ticketLabel:String? = null

) : Serializable {
}
