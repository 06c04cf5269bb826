/*
 * Carries the result of creating a ticket order: order number, pay amount, pay scene and payment
 * id. It is Serializable so it can be written with Java serialization.
 */
package com.obtara.deji.mall.network.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TicketCreateOrderResp(
    @SerializedName("masterOrderSn")
    var masterOrderSn: String?,  //订单号
    @SerializedName("payAmount")
    val payAmount: String?,  //支付金额
    @SerializedName("payScene")
    var payScene: String?,
    @SerializedName("paymentId")
    var paymentId: String?,  //支付Id
): Serializable {

    /**
     * String constants naming three kinds of payment: ticket, annual card and promotion.
     */
    companion object {
        const val TICKET_PAY = "ticket_pay"
        const val ANNUAL_CARD_PAY = "annual_card_pay" // 年卡
        const val PROMOTION_PAY = "promotion_pay"
    }
}
