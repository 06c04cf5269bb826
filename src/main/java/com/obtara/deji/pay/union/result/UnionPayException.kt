/*
 * An IOException that carries a UnionPayResult built from its code, message and API error code,
 * with a null message stored as empty.
 */
package com.obtara.deji.pay.union.result

import java.io.IOException

open class UnionPayException(code: Int, errorMessage: String?, apiErrorCode: String = "") : IOException(errorMessage) {
    var unionPayResult: UnionPayResult = UnionPayResult(UnionPayResult.RESULT_UNKNOWN, errorMessage).also {
        it.code = code
        it.msg = errorMessage ?: ""
        it.apiErrCode = apiErrorCode
    }
}
