package com.obtara.deji.mall.tickets.bean

import com.google.gson.annotations.SerializedName

/**
 * A universal (exchange) ticket. status: 1 usable, 2 used up, 3 expired, 4 void.
 */
data class UniversalTicketBean(
    @SerializedName("generalTicketRecordSn") var generalTicketRecordSn: String? = null,
    @SerializedName("voucherCode") var voucherCode: String? = null,
    @SerializedName("validDate") var validDate: String? = null,
    @SerializedName("showCount") var showCount: String? = null,
    @SerializedName("userInstruction") var userInstruction: String? = null,
    @SerializedName("ticketBackground") var ticketBackground: String? = null,
    @SerializedName("status") var status: Int? = null,
)
