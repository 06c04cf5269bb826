/*
 * Starts an Alipay payment from an H5 page. aliPayRequest encrypts the order id and description
 * and asks the server for an encrypted order string. It decrypts the reply and passes it to
 * callAliPay, which runs the Alipay SDK and emits the result into PayGlobalViewModel.aliPay.
 * Errors before the SDK call show a toast and then call payPolling on the H5 view.
 */
package com.obtara.deji.base.utils

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.alipay.sdk.app.PayTask
import com.obtara.common_ui.util.LogUtils
import com.obtara.deji.pay.PayGlobalViewModel
import com.obtara.deji.pay.bean.AliPayResult
import com.obtara.deji.retrofit.apiUrlEx
import com.obtara.deji.util.RSAHelper
import com.obtara.deji.util.ex.processLifecycleOwner
import com.obtara.deji.util.launch
import com.obtara.deji.widget.h5view.WarpH5View
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.errorToast
import com.obtara.network.helper.getOrThrow
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object AliPayUtil {
    private const val TAG = "AliPayUtil"

    @JvmStatic
    fun aliPayRequest(warpH5: WarpH5View, activity: Activity, preOrderId: String, desc: String) {
        val jsonObject = JsonObject().apply {
            addProperty("orderId", preOrderId)
            addProperty("desc", desc)
        }
        // The encrypted JSON travels as a single string under the "data" key of the request body.
        val json = DataToJson.tranString(jsonObject)
        val requestBody = JsonObject().apply {
            addProperty("data", json)
        }
        // Throws before any coroutine starts; after this line activity is smart-cast to
        // LifecycleOwner so launch can be called on it.
        activity as? LifecycleOwner ?: throw RuntimeException("activity is not match my requirement")
        activity.launch {
            runCatching {
                val string = apiUrlEx.getAppPayOrderStrEncrypt(
                    requestBody
                ).getOrThrow(DJNetException)
                LogUtils.d("OkHttpClient aliPayRequest -- result" + string)
                RSAHelper.decryptByPublicKey(string.toString()).let {
                    LogUtils.d("OkHttpClient aliPayRequest -- decryptResult" + it)
                    callAliPay(activity, it.toString())
                }
            }.onFailure {
                it.errorToast("调起支付失败")
            }.onFailure {
                warpH5.payPolling(2)
            }
        }
    }

    suspend fun callAliPay(context: Context, payInfo: String) {
        context as? Activity ?: throw RuntimeException("context is not match my requirement")
        // PayTask.pay blocks until the Alipay flow returns, so it runs off the main thread.
        withContext(Dispatchers.IO) {
            runCatching {
                PayTask(context).pay(payInfo, true).let {
                    val result = AliPayResult(it)
                    withContext(processLifecycleOwner.lifecycleScope.coroutineContext) {
                        PayGlobalViewModel.aliPay.emit(result)
                    }
                    LogUtils.d("OkHttpClient aliPayRequest AliPay", it)
                }
            }.getOrElse {
                it.printStackTrace()
            }
        }
    }
}
