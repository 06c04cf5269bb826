package com.obtara.deji.pay.bean

import java.io.Serializable

/**
 * Both fields are required; there are no defaults or nulls.
 */
data class TicketPayReq(
    var orderId: String, // string 订单ID
    var paidType: String, // string 支付类型
) : Serializable
