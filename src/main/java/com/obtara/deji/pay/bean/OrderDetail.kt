/*
 * Holds one order's details: status fields, amounts and most timestamps as strings, orderTime as a
 * Long, and a list of GroupDetailVo entries.
 */
package com.obtara.deji.pay.bean

import java.io.Serializable

/**
 * Java serialization also writes groupDetailVos, so it throws if that list or its elements aren't
 * Serializable.
 */
data class OrderDetail(
    var activeStatus: String,
    var buMark: String,
    var buyerId: String,
    var cancelTime: String,
    var commentStatus: String,
    var couponAmount: String,
    var deliveryTime: String,
    var domainChannel: String,
    var exhibitionTicketCategory: String,
    var freightAmount: String,
    var groupDetailVos: List<GroupDetailVo>,
    var id: String,
    var orderSn: String,
    var orderStatus: String,
    var orderTime: Long,
    var orderType: String,
    var paidAmount: String,
    var paymentId: String,
    var paymentStatus: String,
    var paymentTime: String,
    var sellerMerchantId: String,
    var sellerMerchantName: String,
    var sellerStoreName: String,
    var signOffTime: String,
    var totalAmount: String
) : Serializable
