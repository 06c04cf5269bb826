/*
 * Unwraps a BaseResponse into its data or throws, and turns any Throwable into a message and code
 * pair or a toast. The no-argument getOrThrow passes DJNetException, whose code -11 makes the
 * failure carry the response's own code and msg.
 */
package com.obtara.network.helper

import com.obtara.deji.util.ex.longToast
import com.obtara.deji.util.ex.toSafe
import com.obtara.deji.util.ex.toast
import com.obtara.network.observer.BaseResponse
import com.obtara.network.utils.RxExceptionUtil

import java.util.concurrent.CancellationException

fun <T> BaseResponse<T>.getOrThrow(): T = this.getOrThrow(DJNetException)

fun <T> BaseResponse<T>.getOrThrow(onError: (BaseResponse<T>) -> Exception?): T {
    val data = this.data
    // A successful response with null data still throws; if onError returns null, a plain
    // RuntimeException is thrown.
    if (data == null || !isSuccess) {
        throw onError(this) ?: RuntimeException()
    }
    return data
}

/*
 * exception 为 DJNetException 时，使用接口返回的 code 和 msg 构造异常
 */
fun <T> BaseResponse<T>.getOrThrow(exception: Exception): T = this.getOrThrow {
    // The check is on code -11, not identity, so a failed response with code 401 and msg "x"
    // throws MyObserverException(401, "x").
    if (exception is MyObserverException && exception.code == -11) {
        MyObserverException(it.code, it.msg)
    } else {
        exception ?: RuntimeException()
    }
}

fun Throwable.createMessageAndCode(): Pair<String, Int> {
    val code = if (this is MyObserverException) this.code else 600
    return RxExceptionUtil.exceptionHandler(this).toSafe() to code
}

fun Throwable.errorToast(str: String) {
    // Code 500 falls through to the caller's str.
    if (this is MyObserverException && this.code != 500) {
        this.message?.let {
            it.toast()
        }
    } else if (this is CancellationException) {
    } else {
        str.toast()
    }
}

fun Throwable.errorLongToast(str: String) {
    if (this is MyObserverException && this.code != 500) {
        this.message?.let {
            it.longToast()
        }
    } else if (this is CancellationException) {
    } else {
        str.longToast()
    }
}
