/*
 * Models a ticket-code-list response that Gson reads through its @SerializedName keys, and derives
 * from it the list of tickets to display. A nested ticket group carries a master ticket plus son
 * tickets or retinue tickets, and realTickets picks between them by the master's ticket type,
 * recomputing on every read. Order details, record ids and gift beans are carried as parsed.
 * Nearly every field is nullable with a null default, so a missing key just stays null.
 */
package com.obtara.deji.mall.tickets.bean.ticketcodelist

import com.obtara.deji.mall.tickets.bean.TicketBean
import com.obtara.deji.mall.tickets.bean.TicketExhibitionResponse
import com.obtara.deji.util.ex.toSafe
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only ticketRecordInfo feeds realTickets; issuingStatus and prsentInfo are kept as raw values,
 * and the annotation pins the JSON key even if a property is renamed.
 */
data class TicketCodeListBean(
    @SerializedName("ticketRecordInfoRespDto")
    var ticketRecordInfo: TicketRecordInfoRespDto? = null,
    @SerializedName("issuingStatus")
    var issuingStatus: Int? = null,
    @SerializedName("prsentInfo")
    var prsentInfo: String? = null,
) {
    /**
     * 获取实际展示的门票
     */
    val realTickets: List<TicketBean> get() {
        // A missing record, group or master ticket gives an empty list here, so callers never get
        // null; otherwise the master's type chooses the branch below.
        val ticketInfo = ticketRecordInfo?.ticketInfo?.masterTicket ?: return emptyList()

        // 票型 400：展示子票
        return if (ticketInfo.ticketType == TicketBean.TYPE_PACKAGE) {
            // For a package master, only son tickets are shown and the master itself is left out.
            // Sons whose ticket is null are dropped by mapNotNull, so sons [t1, null] give [t1].
            // Each son's own retinueTickets field is not read.
            ticketRecordInfo?.ticketInfo?.sonTickets?.mapNotNull { it.ticket }.toSafe().toMutableList()
        } else {
            // For any other type the master comes first, followed by the group-level retinue
            // tickets in their JSON order; master m with retinues [r1, r2] gives [m, r1, r2].
            mutableListOf<TicketBean>().apply {
                add(ticketInfo)
                // toSafe yields the non-null collection that addAll needs. A fresh list is built
                // on each read, so changing the result leaves the bean untouched.
                addAll(ticketRecordInfo?.ticketInfo?.retinueTickets.toSafe())
            }
        }
    }

    /**
     * ticketRecordIds and prizeBeanList pass through as parsed; realTickets only reads ticketInfo.
     */
    data class TicketRecordInfoRespDto(
        @SerializedName("ticketRecordGroupBaseRespDto")
        var ticketInfo: TicketRecordGroupBaseRespDto? = null,
        @SerializedName("orderInfo")
        var orderInfo: OrderInfo? = null,
        @SerializedName("ticketRecordIds")
        var ticketRecordIds: List<String>? = null,
        //赠品信息
        @SerializedName("prizeBeanList")
        var prizeBeanList: MutableList<TicketExhibitionResponse.GiftSimpleBean>? = null,
    ) {
        data class SonTicket(
            var ticket: TicketBean? = null,
            var retinueTickets: TicketBean? = null,
        )

        /**
         * Which of sonTickets or retinueTickets is shown depends on masterTicket's type, as
         * realTickets decides.
         */
        data class TicketRecordGroupBaseRespDto(
            @SerializedName("masterTicket") var masterTicket: TicketBean? = null,
            @SerializedName("sonTickets") var sonTickets: List<SonTicket>? = null,
            @SerializedName("retinueTickets") var retinueTickets: List<TicketBean>? = null,
        )

        /**
         * Amounts, times and the Sec and Mills fields are all strings here, so any arithmetic or
         * date handling must parse them first.
         */
        data class OrderInfo(
            @SerializedName("id")
            var id: String? = null,
            @SerializedName("activeStatus")
            var activeStatus: Int? = null,
            @SerializedName("createUser")
            var createUser: String? = null,
            @SerializedName("updateUser")
            var updateUser: String? = null,
            @SerializedName("createTime")
            var createTime: String? = null,//创建时间
            @SerializedName("updateTime")
            var updateTime: String? = null,
            @SerializedName("extendField")
            var extendField: String? = null,
            @SerializedName("memberId")
            var memberId: String? = null,//会员id
            @SerializedName("memberUserName")
            var memberUserName: String? = null,//会员用户名
            @SerializedName("memberOrderPhone")
            var memberOrderPhone: String? = null,//会员手机号
            @SerializedName("orderMasterSn")
            var orderMasterSn: String? = null,//订单号sn
            @SerializedName("submitTime")
            var submitTime: String? = null,//提交时间
            @SerializedName("businessType")
            var businessType: Int? = null,//业务类型
            @SerializedName("totalAmount")
            var totalAmount: String? = null,//订单总金额
            @SerializedName("payAmount")
            var payAmount: String? = null,//支付金额
            @SerializedName("paymentId")
            var paymentId: String? = null,//支付id
            @SerializedName("sourceType")
            var sourceType: Int? = null,//订单来源
            @SerializedName("orderType")
            var orderType: Int? = null,//订单类型
            @SerializedName("status")
            var status: Int? = null,//订单状态
            @SerializedName("paymentTime")
            var paymentTime: String? = null,
            @SerializedName("paymentType")
            var paymentType: String? = null,
            @SerializedName("paymentTimeSec")
            var paymentTimeSec: String? = null,
            @SerializedName("closeTime")
            var closeTime: String? = null,
            @SerializedName("storeName")
            var storeName: String? = null,
            @SerializedName("freightAmount")
            var freightAmount: String? = null,
            @SerializedName("promotionAmount")
            var promotionAmount: String? = null,
            @SerializedName("integrationAmount")
            var integrationAmount: String? = null,
            @SerializedName("couponAmount")
            var couponAmount: String? = null,
            @SerializedName("discountAmount")
            var discountAmount: String? = null,
            @SerializedName("integration")
            var integration: String? = null,
            @SerializedName("orderNote")
            var orderNote: String? = null,
            @SerializedName("submitTimeMills")
            var submitTimeMills: String? = null,
            @SerializedName("integralProportion")
            var integralProportion: String? = null,
            @SerializedName("combinationTicketId")
            var combinationTicketId: String? = null,
        )


        data class BookingRecord(
            var activeStatus: Int?,
            var belongSerialNo: String?,
            var bookingDate: String?,
            var bookingRecordId: String?,
            var bookingTime: String?,
            var bookingTimeSec: Long?,
            var cell: Any?,
            var certificateNo: String?,
            var certificateType: String?,
            var codeEffectiveDate: String?,
            var codeEffectiveDateSec: Long?,
            var codeEndDate: String?,
            var codeEndDateSec: Long?,
            var codeStatus: Int?,
            var codeType: Int?,
            var memberId: String?,
            var mobileNum: String?,
            var otaOrderId: String?,
            var packageSerialNo: String?,
            var productId: String?,
            var serialNo: String?,
            var source: Int?,
            var tickerInfoId: String?,
            var touristId: String?,
            var touristType: String?,
            var touristUserName: String?,
            var vendorOrderId: String?,
            var voucherCode: String?,
            var writeOffTime: String?,
            var writeOffTimeSec: Long?,
        ) : Serializable
    }
}
