/*
 * Serializable payment details for an order; all four fields are nullable and default to null.
 */
package com.obtara.deji.pay.bean

import java.io.Serializable

data class OrderPayment(
    var actualPaymentFee: String? = null, // string
    var discount: Boolean? = null, // boolean
    var paymentFee: String? = null, // string
    var paymentType: String? = null, // string 支付类型
) : Serializable
