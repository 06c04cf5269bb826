/*
 * Serializable order-creation payload of mutable, non-null fields: app and device details, a mall
 * ID, a string deposit fee and a list of order payments.
 */
package com.obtara.deji.pay.bean

import java.io.Serializable

data class CreateOrder(
    var appkey: String,
    var appUid: String,
    var appVersion: String,
    var clientSource: String,
    var clientType: String,
    var depositFee: String,
    var description: String,
    var deviceID: String,
    var deviceToken: String,
    var mallID: Long,
    var mid: String,
    var orderPayments: List<OrderPayment>,
    var osVersion: String,
    var source: String,
    var tm: Long
) : Serializable
