/*
 * Starts Alipay or WeChat payments for an order. Each method shows a loading dialog, then asks
 * payApi for payment parameters in a coroutine tied to the context's lifecycle. It passes the
 * response to AliPayUtil or WeChatUtil. The dialog is dismissed on both the success path and the
 * failure path, and failures are shown as a toast and logged. The overloads that take a success
 * lambda call it straight after the payment SDK call returns, inside the same runCatching block.
 */
package com.obtara.deji.base.utils

import android.app.Activity
import android.content.Context

import androidx.lifecycle.LifecycleOwner

import com.obtara.deji.pay.payApi
import com.obtara.deji.pay.bean.TicketPayReq
import com.obtara.deji.util.launch
import com.obtara.deji.util.ex.showLoadingDialog
import com.obtara.deji.util.ex.logE
import com.obtara.deji.util.ex.toast
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.getOrThrow

object PayUtil {

    @JvmStatic
    fun alipay(context: Context, masterOrderSn: String, success: () -> Unit) {
        val dialog = context.showLoadingDialog()
        // launch needs a LifecycleOwner receiver, so for any other kind of context no request is
        // made.
        if (context is LifecycleOwner) {
            context.launch {
                // An exception from the request, from the SDK call or from success() is caught
                // here and handled in onFailure.
                runCatching {
                    // The channel string in TicketPayReq selects Alipay, and the response is
                    // handed to the SDK only in its toString() form.
                    val result = payApi.payAli(TicketPayReq(masterOrderSn,"ALIPAY")).getOrThrow(DJNetException)
                    // This overload dismisses the dialog before calling the SDK, while the
                    // overload below dismisses it afterwards.
                    dialog?.dismiss()
                    AliPayUtil.callAliPay(context, result.toString())
                    "payAliSuccess".logE(result.toString())
                    success()
                }.onFailure {
                    dialog?.dismiss()
                    it.message?.toast()
                    "payAliFailure".logE(it.toString())
                }
            }
        }
    }

    @JvmStatic
    fun alipay(context: Context, masterOrderSn: String) {
        val dialog = context.showLoadingDialog()
        if (context is LifecycleOwner) {
            context.launch {
                runCatching {
                    val result = payApi.payAli(TicketPayReq(masterOrderSn,"ALIPAY")).getOrThrow(DJNetException)
                    "payAliSuccess".logE(result.toString())
                    // This overload requires context to be an Activity, because the cast throws
                    // otherwise and that exception ends up in onFailure.
                    AliPayUtil.callAliPay(context as Activity, result.toString())
                    dialog?.dismiss()
                }.onFailure {
                    dialog?.dismiss()
                    it.message?.toast()
                    "payAliFailure".logE(it.toString())
                }
            }
        }
    }

    @JvmStatic
    fun wechat(context: Context, masterOrderSn: String) {
        val dialog = context.showLoadingDialog()
        if (context is LifecycleOwner) {
            context.launch {
                runCatching {
                    val result = payApi.payWechat(TicketPayReq(masterOrderSn,"WECHAT")).getOrThrow(DJNetException)
                    dialog?.dismiss()
                    // Unlike the Alipay path, the response object itself is passed to WeChatUtil
                    // rather than its string form.
                    WeChatUtil.weChatPay(result)
                    "payWechatSuccess".logE(result.toString())
                }.onFailure {
                    dialog?.dismiss()
                    it.message?.toast()
                    "payWechatFailure".logE(it.toString())
                }
            }
        }
    }

    @JvmStatic
    fun wechat(context: Context, masterOrderSn: String, success: () -> Unit) {
        val dialog = context.showLoadingDialog()
        if (context is LifecycleOwner) {
            context.launch {
                runCatching {
                    val result = payApi.payWechat(TicketPayReq(masterOrderSn,"WECHAT")).getOrThrow(DJNetException)
                    dialog?.dismiss()
                    WeChatUtil.weChatPay(result)
                    // This runs as soon as weChatPay returns, before the success line is logged.
                    success()
                    "payWechatSuccess".logE(result.toString())
                }.onFailure {
                    dialog?.dismiss()
                    it.message?.toast()
                    "payWechatFailure".logE(it.toString())
                }
            }
        }
    }

}
