/*
 * Holds the ticket details parsed from JSON by Gson, where each field's @SerializedName key, not
 * its Kotlin name, decides which JSON value it takes. It is Serializable, so a whole instance can
 * be written out and read back, and it is a data class, so its generated equals, copy and toString
 * cover every constructor field.
 */
package com.obtara.deji.pages.discover.booking.bean

import com.obtara.deji.mall.tickets.bean.TicketExhibitionResponse
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Three parameters have no default, so the class has no no-arg constructor; Gson then builds it
 * without calling any constructor, and a key missing from the JSON leaves its field null or 0
 * instead of the default shown. This applies even to prices such as "0.00" and to non-null types
 * like prizeList. confirmOrder has no annotation, so Gson matches it by its field name. Prices are
 * kept as strings.
 */
data class TicketInfoResponse(
    @SerializedName("exhibitionName")
    val exhibitionName: String? = "",
    @SerializedName("exhibitionTicketPrice")
    val exhibitionTickePrice: String? = "0.00",
    @SerializedName("yearPrice")
    val yearPrice: String? = "0.00",
    @SerializedName("exhibitionTicketCategory")
    val exhibitionTicketCategory: String? = "",
    @SerializedName("exhibitionTicketName")
    val exhibitionTicketName: String? = "",
    @SerializedName("maxDailyReservationTimes")
    val maxDailyReservationTimes: Int? = 0,
    @SerializedName("mainPicture")
    val mainPicture: String? = "",
    @SerializedName("mainPicture2")
    val mainPicture2: String? = "",
    @SerializedName("mainPicture3")
    val mainPicture3: String? = "",
    @SerializedName("effectiveTimeBeginSec")
    val effectiveTimeBeginSec: Long,
    @SerializedName("effectiveTimeEndSec")
    val effectiveTimeEndSec: Long,
    @SerializedName("exhibitionTicketNotice")
    val exhibitionTicketNotice: String? = "",
    @SerializedName("mainPictureBg")
    val mainPictureBg: String? = "",
    @SerializedName("openTime")
    val openTime: String? = "",
    @SerializedName("openTimeText")
    val openTImeText: String? = "",
    @SerializedName("hongliId")
    val hongliId: String? = "",
    @SerializedName("exhibitionTicketId")
    val exhibitionTicketId: String? = "",
    @SerializedName("storeId")
    val storeId: String? = "",
    @SerializedName("productId")
    val productId: String? = "",
    @SerializedName("touristList")
    val ticketTouristList: ArrayList<TicketTouristType>? = arrayListOf(),

    @SerializedName("exhibitionHallAddress")
    var exhibitionHallAddress: String? = "",
    @SerializedName("exhibitionHallId")
    var exhibitionHallId: String? = "",
    @SerializedName("exhibitionHallName")
    var exhibitionHallName: String? = "",
    @SerializedName("exhibitionTicketLabel")
    var exhibitionTicketLabel: String? = "",
    @SerializedName("isBuyYearTicket")
    var isBuyYearTicket: Boolean? = false,

    @SerializedName("exhibitionTicketTypeList")
    var exhibitionTicketTypeList: ArrayList<TicketTouristType> = arrayListOf(),

    //生效时间
    @SerializedName("effectiveTimeShow")
    var effectiveTimeShow: String? = "",


    var confirmOrder: String? = "",
    @SerializedName("prizeList")
    val prizeList: List<TicketExhibitionResponse.GiftSimpleBean>,
    @SerializedName("couponList")
    val couponList: List<TicketExhibitionResponse.CouponSimpleBean>
) : Serializable
