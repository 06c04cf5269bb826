/*
 * Checks every HTTP response as it returns through OkHttp. HTTP error statuses are reported to
 * MpassHelper and SenSorsHelper. The body is then read into a string and parsed with Gson as a
 * BaseResponse, and its business code decides the outcome. Four specific codes cause a side effect
 * (clearing login info, blanking the stored securitySession, flagging the member as forbidden with
 * a toast, or opening DialogActivity) and then throw. Any other code, including a null one,
 * returns a rebuilt response that carries the same text. Any exception from the parsing block is
 * reported again before it is rethrown to the caller.
 */
package com.obtara.deji.retrofit

import android.content.Intent
import com.obtara.basemodule.BaseApplication
import com.obtara.basemodule.util.MpassHelper
import com.obtara.basemodule.util.SenSorsHelper
import com.obtara.common_ui.util.LogUtils
import com.obtara.deji.arouter.services.JsonService
import com.obtara.deji.base.dialog.DialogActivity
import com.obtara.deji.base.utils.ActivityUtil
import com.obtara.deji.base.utils.ToastUtil
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.helper.PreferHelper
import com.obtara.network.helper.MyObserverException
import com.obtara.network.observer.BaseResponse
import com.obtara.network.utils.ConstantUtils
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class SuspendResponseInterceptor : Interceptor {

     companion object {

        private const val TAG = "SuspendResponseIntercep"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        val body = response.body
        LogUtils.d(TAG, "respUrl request${response.request}")
        LogUtils.d(TAG, "respUrl ${response.request.url}")

        // A failed HTTP status is only reported here; it does not return early, so the body is
        // still parsed below.
        if (!response.isSuccessful){
            LogUtils.d(TAG, "isErrorSuspend ${response.request.url}")
            MpassHelper.throwableNetEvent(response.request.url.toString(),response.code.toString(),response.message)
            SenSorsHelper.throwableNetEvent(TAG, "intercept",response.request.url.toString(),response.code,  response.message)
            SenSorsHelper.throwableEvent("HttpRequest",response.request.url.toString(),IOException("http请求异常 code =  ${response.code}"))
        }
            return  kotlin.runCatching {
            // string() reads the body to the end and closes it, which is why the success branch
            // has to build a new body from this string.
            val bodyString = body?.string()?: throw IOException("error empty resp")
            if (bodyString.isNullOrEmpty()) {
                throw IOException("暂无数据")
            }
            val mediaType = body?.contentType()
           // Gson parse errors are RuntimeExceptions. They are wrapped, and a null result is
           // converted, so that the caller always gets an IOException.
           val bs = try {
                JsonService.gson.fromJson(bodyString, BaseResponse::class.java)
            } catch (e: RuntimeException) {
                throw IOException("服务异常", e)
            }
                ?: throw IOException("服务异常")
            // A null code becomes 0, which matches no case and goes to the else branch.
            when (bs.code ?: 0) {
                500305 -> {//"当前登录环境异常，请重新登录" 退出当前用户
                    ActivityUtil.clearLoginInfo()
                    throw MyObserverException(bs.code,"当前登录环境异常，请重新登录")
                }
                500331 -> {//风控校验失败，清除 securitySession
                    PreferHelper.setString("securitySession","")
                    throw IOException("error 阿里风控失败")
                }
                5001171 -> {//"您的账号存在违规行为，已被禁言"
                    AppContext.setForBiddenMember(true)
                    ToastUtil.shortToast("您的账号存在违规行为，已被禁言")
                    throw MyObserverException(bs.code,"您的账号存在违规行为，已被禁言")
                }
                5003051->{ //该用户正在另一台设备上登录，请重新登录
                    val intent = Intent(BaseApplication.getApp(), DialogActivity::class.java)
                    intent.putExtra("msg",bs.msg)
                    // Starting an activity from the application context rather than an Activity
                    // needs FLAG_ACTIVITY_NEW_TASK.
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    BaseApplication.getApp().startActivity(intent)
                    throw MyObserverException(bs.code,"您的账号正在另一台设备上登录，请重新登录")
                }
                else -> {
                    runCatching {
                        if (ConstantUtils.isAppDebug()) {
                            LogUtils.d(TAG, "bodyData: $bodyString")
                        }
                        // This return leaves intercept directly from inside the inline lambdas, so
                        // the outer onFailure never runs on success.
                        return response.newBuilder()
                            .body(bodyString.toResponseBody(mediaType))
                            .build()
                    }.onFailure {
                        it.printStackTrace()
                        throw IOException("error empty resp")
                    }.getOrThrow()
                }
            }
        }.onFailure {
            LogUtils.d(TAG, "isErrorSuspend ${response.request.url}")
            MpassHelper.throwableNetEvent(response.request.url.toString(),response.code.toString(),response.message)
            SenSorsHelper.throwableNetEvent(TAG, "intercept",response.request.url.toString(),response.code,  it.message.toString())
        }.getOrThrow()
    }
}
