/*
 * Maps a request failure to a fixed user-facing message.
 */
package com.obtara.network.utils

import com.google.gson.JsonParseException
import com.obtara.network.helper.MyObserverException
import org.json.JSONException
import retrofit2.HttpException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

/**
 * 把请求异常转成给用户看的提示文案
 */
object RxExceptionUtil {

    @JvmStatic
    fun exceptionHandler(e: Throwable): String = when (e) {
        is MyObserverException -> e.message ?: ""
        is SocketTimeoutException, is InterruptedIOException -> "网络连接超时，请检查您的网络状态，稍后重试"
        is UnknownHostException, is ConnectException -> "网络连接异常，请检查您的网络状态，稍后重试"
        is HttpException -> "网络异常(${e.code()})，请稍后重试"
        is JsonParseException, is JSONException, is ParseException -> "数据解析错误"
        else -> "未知错误"
    }
}
