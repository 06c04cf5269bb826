/*
 * Immutable serializable record of an order's id, serial string, status codes, timestamp and paid
 * amounts.
 */
package com.obtara.deji.pay.bean

import java.io.Serializable

data class CreateOrderResult(
    val id: Long,
    val orderSn: String,
    val orderStatus: Long,
    val orderTime: Long,
    val payedFee: String,
    val payedValue: String,
    val paymentStatus: Long
) : Serializable
