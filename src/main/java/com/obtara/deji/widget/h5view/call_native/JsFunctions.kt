/*
 * Implements native handlers that H5 pages invoke through the JS bridge, each taking the page's
 * parameters as a map. audioInfo hands its map to ArtSpaceVoiceHelper. unionPay and openShare
 * launch a coroutine on the supplied Lifecycle: unionPay builds a cashier request, runs payment
 * and reports the outcome back to the page via CallJs, while openShare fetches share info and
 * opens a share dialog.
 */
package com.obtara.deji.widget.h5view.call_native

import android.app.Activity
import android.content.Context
import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import com.obtara.deji.arouter.services.JsonService
import com.obtara.deji.pages.discover.ticket.frgment.artspace.exhibition.ArtSpaceVoiceHelper
import com.obtara.deji.pay.union.QueryCashierReq
import com.obtara.deji.pay.union.UnionPayUtil
import com.obtara.deji.pay.union.result.toUnionResult
import com.obtara.deji.retrofit.shareUrl
import com.obtara.deji.ui.webview.WebviewViewModel
import com.obtara.deji.util.launch
import com.obtara.deji.util.ex.logE
import com.obtara.deji.util.ex.showLoadingDialog
import com.obtara.deji.util.ex.toSafe
import com.obtara.deji.util.ex.toSafeString
import com.obtara.deji.util.ex.toast
import com.obtara.deji.util.share.ShareFeedDialog
import com.obtara.deji.widget.h5view.CallJs
import com.obtara.deji.widget.h5view.WarpH5View
import com.obtara.jsbridge.annotation.JsFunction
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.errorToast
import com.obtara.network.helper.getOrThrow
import com.google.gson.reflect.TypeToken
import com.tencent.tauth.Tencent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object JsFunctions {

    /**
     * Used only by openShare to create the Tencent instance that the share dialog uses for QQ.
     */
    private const val AppId_QQ = "YOUR_QQ_APP_ID"

    @JvmStatic
    @JsFunction
    fun audioInfo(lifecycle: Lifecycle, warpH5View: WarpH5View, params: Map<*, *>) {
        ArtSpaceVoiceHelper.saveAudioInfo(params)
    }

    @JvmStatic
    @JsFunction
    fun unionPay(
        lifecycle: Lifecycle,
        context: Context,
        webView: WebView,
        params: Map<String, Any>
    ) {
        lifecycle.launch {
            val result = try {
                // A missing key yields the text "null" here, because Kotlin's toString on a null
                // value returns that string.
                val orderSn = params["orderSn"].toString()
                val queryCashierReq = withContext(Dispatchers.IO) {
                    // params is a Map, so it is serialized to JSON and parsed back into
                    // QueryCashierReq; sourceChannel is then set to 1 on every parsed request.
                    val source: Any = params
                    JsonService.gson.fromJson<QueryCashierReq>(
                        if (source is String) source else JsonService.gson.toJson(source),
                        object : TypeToken<QueryCashierReq>() {}.type
                    )?.apply { sourceChannel = 1 }
                } ?: throw Exception("js参数错误")
                UnionPayUtil.unionPay(context, lifecycle, queryCashierReq, orderSn)
            } catch (e: Throwable) {
                e.printStackTrace()
                e.toUnionResult()
            }
            logE("jsUnionPay", "result:$result")
            // Runs after both success and failure, delivering the single result to the page.
            CallJs.unionPayResult(webView, result)
        }
    }

    @JvmStatic
    @JsFunction
    fun openShare(lifecycle: Lifecycle, context: Context, params: Map<String, Any>) {
        lifecycle.launch {
            var loadingDialog = context.showLoadingDialog()
            try {
                loadingDialog?.show()
                val shareInfo =
                    shareUrl.getShareInfo(params["sharingInfoId"].toSafeString())
                        .getOrThrow(DJNetException)
                // Only an empty URL stops sharing; a null sharingUrl makes the comparison false,
                // so the flow continues.
                if (shareInfo.sharingUrl?.isEmpty() == true) {
                    "暂不可分享".toast()
                    loadingDialog?.dismiss()
                    return@launch
                }
                // Without a mini-program link, drop the mini-program channel ("5")
                if (shareInfo.sharingMiniUrl?.isEmpty() == true && shareInfo.sharingChannel?.contains(
                        "5"
                    ).toSafe()
                ) {
                    shareInfo.sharingChannel?.remove("5")
                }
                val session = WebviewViewModel.initShareInfo(
                    shareInfo
                )
                val mTencent = Tencent.createInstance(
                    AppId_QQ, context.applicationContext
                )
                // The dialog needs an Activity, so callers must pass an Activity context.
                val shareDialog = ShareFeedDialog(context as Activity, session, "4", mTencent)
                shareDialog.show()
                // The loading dialog is dismissed on each exit path: early return, success and the
                // catch block.
                loadingDialog?.dismiss()
            } catch (e: Throwable) {
                e.errorToast("获取分享信息失败")
                loadingDialog?.dismiss()
            }
        }
    }


}
