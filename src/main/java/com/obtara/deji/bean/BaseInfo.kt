/*
 * Mutable data holder; all five string fields have defaults, some non-empty.
 */
package com.obtara.deji.bean

data class BaseInfo(
    var phone: String = "10000000000",
    var popImageUrl: String = "",
    var popJumpUrl: String = "",
    var rightCarNo: String = "35A3P96N",
    var rightCarNobak: String = "",
)
