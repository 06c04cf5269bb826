/*
 * Shared result type for union payment flows. It is Serializable so it can travel as an Intent
 * extra, and its constants are the codes callers compare against.
 */
package com.obtara.deji.pay.union.result

import java.io.Serializable

import com.obtara.network.observer.BaseResponse

open class UnionPayResult(
    code: Int = RESULT_UNKNOWN,
    msg: String? = null,
    var apiErrCode: String = ""
) : BaseResponse<BaseResponse<*>>(code = code, msg = msg), Serializable {
    companion object {
        const val RESULT_UNKNOWN = -9999
        const val RESULT_SUCCESS = 1
        const val RESULT_FAIL = 0
        const val RESULT_CANCEL = -1
        const val RESULT_NO_PAY_RESULT = -2
    }

    /**
     * Only RESULT_SUCCESS counts as success. RESULT_NO_PAY_RESULT is reported through noResult
     * rather than through isSuccess.
     */
    override fun isSuccess(): Boolean = code == RESULT_SUCCESS

    /**
     * 未拿到支付结果
     */
    val noResult: Boolean
        get() = code == RESULT_NO_PAY_RESULT

    override fun toString(): String {
        return "UnionPayResult(code=$code, apiErrCode=$apiErrCode, msg=$msg, data=$data, isSuccess=${isSuccess()}, noResult=$noResult)"
    }
}
