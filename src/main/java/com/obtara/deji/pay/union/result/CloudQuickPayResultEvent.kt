/*
 * Turns a result string into a UnionPayResult by matching it case-insensitively, so "SUCCESS" and
 * "success" both give RESULT_SUCCESS. Any string other than cancel, fail or success gives
 * RESULT_UNKNOWN.
 */
package com.obtara.deji.pay.union.result

import java.util.Locale

class CloudQuickPayResultEvent(payResult: String) : UnionPayResult(code = RESULT_UNKNOWN, msg = "") {
    init {
        when (payResult.lowercase(Locale.CHINA)) {
            "cancel" -> {
                this.code = RESULT_CANCEL
                this.msg = "用户取消了云闪付支付"
            }
            "fail" -> {
                this.code = RESULT_FAIL
                this.msg = "云闪付支付失败！"
            }
            "success" -> {
                this.code = RESULT_SUCCESS
                this.msg = "云闪付支付成功"
            }
            else -> {
                this.code = RESULT_UNKNOWN
                this.msg = "未知错误"
            }
        }
    }
}
