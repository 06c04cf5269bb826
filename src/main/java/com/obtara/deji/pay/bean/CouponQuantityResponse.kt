/*
 * Response body carrying a coupon count, which may be null.
 */
package com.obtara.deji.pay.bean

data class CouponQuantityResponse(
    val quantity: Int?
)
