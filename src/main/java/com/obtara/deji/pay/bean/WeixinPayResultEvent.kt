/*
 * Carries a payment result code and message as a BaseResponse, and treats only code 0 as success.
 */
package com.obtara.deji.pay.bean

import com.obtara.network.observer.BaseResponse

class WeixinPayResultEvent(code: Int, msg: String?): BaseResponse<String>(code, msg) {

    override fun isSuccess(): Boolean {
        return code == 0
    }

    override fun toString(): String {
        val s = super.toString()
        // Appends the superclass's own string after this class's fields.
        return "WeixinPayResultEvent(code=$code, msg=$msg, isSuccess=${isSuccess()}, $s)"
    }
}
