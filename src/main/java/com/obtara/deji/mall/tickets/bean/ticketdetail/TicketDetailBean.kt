/*
 * Holds one order's detail as parsed through Gson's SerializedName keys: the ticket record, the
 * booking record, an exhibition notice, the submit time and the accompanying visitors' bookings.
 * The status and type labels are not stored but computed from the nested ticket record on each
 * read.
 */
package com.obtara.deji.mall.tickets.bean.ticketdetail

import com.obtara.deji.mall.tickets.bean.TicketBean
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * 订单详情数据
 */
data class TicketDetailBean(
    @SerializedName("tickerRecordBaseRespDto")
    var tickerRecordBaseRespDto: TickerRecordBaseRespDto? = null,
    @SerializedName("bookingRecordResDTO")
    var bookingRecordResDTO: BookingRecordResDTO? = null,
    @SerializedName("exhibitionNotice")
    var exhibitionNotice: String? = null,
    //订单提交时间
    @SerializedName("orderSubmitTimeSec")
    var orderSubmitTimeSec: Long? = null,
    @SerializedName("retinueInfos")
    var retinueInfos: ArrayList<BookingRecordResDTO>? = null,
) : Serializable {
    /**
     * Passes a null status along when the ticket record is missing, so TicketBean decides the
     * label for that case.
     */
    val statusDesc: String? get() {
        return TicketBean.getTicketStatusDesc(tickerRecordBaseRespDto?.status)
    }

    /**
     * Recomputed on every access, like statusDesc.
     */
    val typeDesc: String? get() {
        return TicketBean.getTicketTypeDesc(tickerRecordBaseRespDto?.ticketType)
    }
}
