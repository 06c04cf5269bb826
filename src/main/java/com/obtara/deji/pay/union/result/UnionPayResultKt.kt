/*
 * Converts other responses and throwables into UnionPayResult so callers handle a single result
 * type. An existing UnionPayResult is returned unchanged, and other responses are kept as data.
 */
@file:JvmName("UnionPayResultKt")

package com.obtara.deji.pay.union.result

import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.MyObserverException
import com.obtara.network.observer.BaseResponse

fun BaseResponse<*>.toUnionPayResult(): UnionPayResult {
    return if (this is UnionPayResult) {
        this
    } else if (this is AlipayMPResultEvent) {
        this.asUnionPayResult()
    } else {
        UnionPayResult(code = if (isSuccess()) UnionPayResult.RESULT_SUCCESS else UnionPayResult.RESULT_FAIL, msg = this.msg).also { it.data = this }
    }
}

/**
 * Maps codes as follows: 0 becomes success, 1000 cancel, 2001 no result and 9999 unknown. Any
 * other code, such as 1002, becomes fail.
 */
fun AlipayMPResultEvent.asUnionPayResult(): UnionPayResult {
    return UnionPayResult(
        when {
            isSuccess() -> UnionPayResult.RESULT_SUCCESS
            code == 1000 -> UnionPayResult.RESULT_CANCEL
            code == 2001 -> UnionPayResult.RESULT_NO_PAY_RESULT
            code == 9999 -> UnionPayResult.RESULT_UNKNOWN
            else -> UnionPayResult.RESULT_FAIL
        },
        this.msg
    ).also { it.data = this }
}

fun Throwable.toUnionResult(): UnionPayResult {
    return if (this is UnionPayException) {
        unionPayResult
    } else if (this is MyObserverException && this !is DJNetException) {
        UnionPayResult(code = this.code, msg = this.message)
    } else {
        UnionPayResult(msg = message)
    }
}
