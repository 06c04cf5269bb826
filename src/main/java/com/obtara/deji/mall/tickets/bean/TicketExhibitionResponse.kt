/*
 * Describes the JSON shape, through Gson @SerializedName keys, of an exhibition or hall with its
 * nested exhibitions, recommendations and purchasable tickets, plus the gifts and coupons bundled
 * with each ticket. TicketExhibitionResponse holds lists of Exhibition, RecommendExhibition and
 * Ticket. Each Ticket in turn carries lists of GiftSimpleBean and CouponSimpleBean, which both
 * implement TicketGift so callers can read ids, names and a fixed type label the same way for
 * either kind. Every type here is Serializable, so the whole object graph can go through Java
 * serialization. Fields marked @Transient are left out of both Java serialization and Gson.
 */
package com.obtara.deji.mall.tickets.bean

import com.obtara.deji.util.ex.toSafe
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TicketExhibitionResponse(
    @SerializedName("contactWay")
    val contactWay: String? = "",
    @SerializedName("exhibitionDescribe")
    val exhibitionDescribe: String? = "",
    @SerializedName("effectiveTimeBeginSec")
    val effectiveTimeBeginSec: Long? = 0,
    @SerializedName("effectiveTimeEndSec")
    val effectiveTimeEndSec: Long? = 0,
    @SerializedName("openTimeText")
    val openTimeText: String? = "",
    @SerializedName("exhibitionHallAddress")
    val exhibitionHallAddress: String? = "",
    @SerializedName("exhibitionHallName")
    val exhibitionHallName: String? = "",
    @SerializedName("exhibitionIntroduce")
    val exhibitionIntroduce: String? = "",
    @SerializedName("exhibitionList")
    val exhibitionList: ArrayList<Exhibition>? = arrayListOf(),
    @SerializedName("mainPicture3List")
    val mainPicture3List: ArrayList<String>? = null,
    @SerializedName("exhibitionName")
    val exhibitionName: String? = "",
    @SerializedName("exhibitionNotice")
    val exhibitionNotice: String? = "",
    @SerializedName("latitude")
    val latitude: String? = "",
    @SerializedName("longitude")
    val longitude: String? = "",
    @SerializedName("mainPicture")
    val mainPicture: String? = "",
    @SerializedName("mainPicture2")
    val mainPicture2: String? = "",
    @SerializedName("mainPicture3")
    val mainPicture3: String? = "",
    @SerializedName("mainPictureBg")
    val mainPictureBg: String? = "",
    @SerializedName("recommendExhibition")
    val recommendExhibition: ArrayList<RecommendExhibition>? = arrayListOf(),
    @SerializedName("scrollingTips")
    val scrollingTips: String? = "",
    @SerializedName("sharePicture")
    val sharePicture: String? = "",
    @SerializedName("exhibitionTicketPrice")
    val exhibitionTicketPrice: String? = "",
    @SerializedName("shareSecondTitle")
    val shareSecondTitle: String? = "",
    @SerializedName("exhibitionShareH5Url")
    val exhibitionShareH5Url: String? = "",
    @SerializedName("exhibitionShareMiniAppUrl")
    val exhibitionShareMiniAppUrl: String? = "",
    @SerializedName("miniappPicture")
    val miniappPicture: String? = "",
    @SerializedName("shareTitle")
    val shareTitle: String? = "",
    @SerializedName("ticketList")
    val ticketList: ArrayList<Ticket>? = arrayListOf(),
    @SerializedName("wantSeeMemberHeadList")
    val wantSeeMemberHeadList: ArrayList<String>? = arrayListOf(),
    @SerializedName("wantSeeRealCount")
    var wantSeeRealCount: Long? = 0,
    @SerializedName("wantSeeflag")
    var wantSeeflag: Boolean? = false,
    override val exhibitionId: String? = "",
    @SerializedName("exhibitionType")
    var exhibitionType: Int? = 0,
    override val buttonShowType: Int?,
    override val interfaceTemplate:String? = "",
    override val exhibitionHallId: Int? = 0
) : Serializable, ITicketExhibitionVersion, ITicketVenueVersion {

    // One entry of exhibitionList, with its own pictures, validity window and mutable want-to-see
    // state. exhibitionId, buttonShowType and interfaceTemplate have no defaults, so they must be
    // supplied when this type is built in Kotlin.
    data class Exhibition(
        @SerializedName("exhibitionName")
        val exhibitionName: String? = "",
        @SerializedName("exhibitionMainPicture")
        val exhibitionMainPicture: String? = "",
        @SerializedName("exhibitionMainPicture2")
        val exhibitionMainPicture2: String? = "",
        @SerializedName("exhibitionMainPicture3")
        val exhibitionMainPicture3: String? = "",
        @SerializedName("exhibitionMainPictureBg")
        val exhibitionMainPictureBg: String? = "",
        @SerializedName("wantSeeflag")
        var wantSeeflag: Boolean? = false,
        @SerializedName("wantSeeRealCount")
        var wantSeeRealCount: Long? = 0,
        @SerializedName("effectiveTimeBeginSec")
        val effectiveTimeBeginSec: Long? = 0,
        @SerializedName("effectiveTimeEndSec")
        val effectiveTimeEndSec: Long? = 0,
        @SerializedName("wantSeeMemberHeadList")
        val wantSeeMemberHeadList: ArrayList<String>? = arrayListOf(),
        @SerializedName("exhibitionId")
        override val exhibitionId: String?,
        override val buttonShowType: Int?,
        @SerializedName("interfaceTemplate")
        override val interfaceTemplate: String?,
    ) : Serializable,ITicketExhibitionVersion

    // One entry of recommendExhibition. Here wantSeeRealCount is an Int? defaulting to null, while
    // the other types hold it as Long?, so code that reads both types must convert between them.
    data class RecommendExhibition(
        @SerializedName("effectiveTimeEndSec")
        val effectiveTimeEndSec: Long? = 0,
        @SerializedName("exhibitionHallName")
        val exhibitionHallName: String? = "",
        @SerializedName("exhibitionName")
        val exhibitionName: String? = "",
        @SerializedName("exhibitionTicketIntroduce")
        val exhibitionTicketIntroduce: String? = "",
        @SerializedName("exhibitionDescribe")
        val exhibitionDescribe: String? = "",
        @SerializedName("exhibitionTicketPrice")
        val exhibitionTicketPrice: String? = "",
        @SerializedName("mainPicture")
        val mainPicture: String? = "",
        @SerializedName("mainPicture2")
        val mainPicture2: String? = "",
        @SerializedName("mainPicture3")
        val mainPicture3: String? = "",
        @SerializedName("viewerNumber")
        val viewerNumber: Long? = 0,
        @SerializedName("exhibitionId")
        override val exhibitionId: String?,
        override val buttonShowType: Int?,
        @SerializedName("interfaceTemplate")
        override val interfaceTemplate: String?,
        @SerializedName("wantSeeRealCount")
        var wantSeeRealCount: Int? = null,
        @SerializedName("adultTicketFlag")
        var adultTicketFlag: Boolean? = null
    ) : Serializable,ITicketExhibitionVersion

    // A purchasable ticket. Its four gift and coupon lists are non-null types without defaults, so
    // they must be passed when a ticket is built in Kotlin. The @Transient vars are not written by
    // Java serialization, because the constructor does not run on deserialization. So after a
    // round trip, showShadow comes back false rather than its Kotlin default true, and top, info
    // and img come back false or null. Because info is transient, its type need not be
    // Serializable for a Ticket to be written.
    data class Ticket(
        @SerializedName("exhibitionTicketId")
        val exhibitionTicketId: String? = "",
        @SerializedName("effectiveTimeBeginSec")
        val effectiveTimeBeginSec: Long? = 0,
        @SerializedName("effectiveTimeEndSec")
        val effectiveTimeEndSec: Long? = 0,
        @SerializedName("exhibitionTicketCategory")
        val exhibitionTicketCategory: Int? = 0,
        @SerializedName("exhibitionTicketLabel")
        val exhibitionTicketLabel: String? = "",
        @SerializedName("exhibitionTicketName")
        val exhibitionTicketName: String? = "",
        @SerializedName("exhibitionTicketNotice")
        val exhibitionTicketNotice: String? = "",
        @SerializedName("exhibitionTicketPrice")
        val exhibitionTicketPrice: String? = null,
        @SerializedName("yearPrice")
        val yearPrice: String? = "",
        @SerializedName("sellQuantity")
        val sellQuantity: String? = "",
        @SerializedName("effectiveTimeShow")
        val effectiveTimeShow: String? = "",
        @SerializedName("prizeShortNameList")
        val prizeShortNameList: List<String>,
        @SerializedName("couponShortNameList")
        val couponShortNameList: List<String>,
        @SerializedName("prizeList")
        val prizeList: List<GiftSimpleBean> ,
        @SerializedName("couponList")
        val couponList: List<CouponSimpleBean>,
        @Transient
        var top: Boolean = false,
        @Transient
        var showShadow: Boolean = true,
        @Transient
        var info: ExhibitionTicketInfoResponse? = null,
        @Transient
        var img: String? = null
    ) : Serializable

    // Common read-only view over gifts and coupons, so one list or adapter can show both kinds.
    interface TicketGift {
        /**
         * Declared as a property despite the get prefix; each implementation returns its own id
         * field.
         */
        val getId: String
        val name: String
        val fullName: String
        val shortName: String
        val typeName: String
    }

    // A gift attached to a ticket. Unlike CouponSimpleBean, it also carries an image field,
    // prizeImg, which TicketGift does not expose.
    data class GiftSimpleBean(
        val prizeId: String?,
        val prizeName: String?,
        val giftTicketName: String?,
        val giftTicketShortName: String?,
        val prizeImg: String?,) : Serializable, TicketGift {
        /**
         * Each override reads a nullable field through toSafe to meet the interface's non-null
         * String type. The value is computed on every read rather than stored.
         */
        override val getId: String
            get() = prizeId.toSafe()
        override val name: String
            get() = prizeName.toSafe()
        override val fullName: String
            get() = giftTicketName.toSafe()
        override val shortName: String
            get() = giftTicketShortName.toSafe()
        /**
         * Fixed label, the same for every gift instance, that tells gifts apart from coupons
         * wherever TicketGift is shown.
         */
        override val typeName: String
            get() = "赠品"
    }

    // A coupon attached to a ticket, mapped onto TicketGift in the same way as GiftSimpleBean. It
    // has no image field.
    data class CouponSimpleBean(
        val couponId: String?,
        val couponName: String?,
        val couponTicketName: String?,
        val couponTicketShortName: String?,) : Serializable, TicketGift {
        override val getId: String
            get() = couponId.toSafe()
        override val name: String
            get() = couponName.toSafe()
        override val fullName: String
            get() = couponTicketName.toSafe()
        override val shortName: String
            get() = couponTicketShortName.toSafe()
        /**
         * Fixed coupon label, the counterpart to the gift label in GiftSimpleBean.
         */
        override val typeName: String
            get() = "赠券"
    }
}
