/*
 * Calls named JavaScript functions in a page loaded in a WebView, so native code can report
 * results and events to it. Each public method picks a function name and an optional argument,
 * which is either JSON from Gson or a plain value as text. callJs turns that into a `javascript:`
 * URL and loads it on the main thread.
 */
package com.obtara.deji.widget.h5view

import android.webkit.WebView
import com.obtara.common_ui.util.LogUtils
import com.obtara.common_ui.util.ex.runOnMainThread
import com.obtara.deji.arouter.services.JsonService
import com.obtara.deji.model.h5.InvoiceInfo
import com.obtara.deji.pay.union.result.UnionPayResult
import java.util.Locale

/**
 * webview交互
 */
object CallJs {
    private const val TAG = "CallJs"

    @JvmStatic
    fun unionPayResult(webView: WebView, unionPayResult: UnionPayResult?) {
        // Gson turns a null result into the text "null", so the page then gets
        // unionPayResult(null).
        val s = JsonService.gson.toJson(unionPayResult)
        callJs(webView, "unionPayResult", s)
    }

    @JvmStatic
    fun userLogined(webView: WebView) {
        callJs(webView, "userLogined")
    }

    @JvmStatic
    fun payPolling(webView: WebView, state: Int) {
        // For example, state 2 becomes payPolling(2).
        callJs(webView, "payPolling", state.toString())
    }

    @JvmStatic
    fun refreshH5Data(webView: WebView) {
        callJs(webView, "refreshH5Data")
    }

    @JvmStatic
    fun pageActive(webView: WebView) {
        LogUtils.d("pageActive", "H5方法App从后台返回前台")
        callJs(webView, "pageActive")
    }

    @JvmStatic
    fun shareSuccessH5Data(webView: WebView) {
        callJs(webView, "shareSuccess")
    }


    @JvmStatic
    fun getGraResult(webView: WebView, parms: InvoiceInfo) {
        callJs(webView, "getGraResult", JsonService.gson.toJson(parms))
    }

    /**
     * 获取app定位结果
     * @param result  true表示精确，false反之
     */
    @JvmStatic
    fun setLocationResult(webView: WebView, result:Boolean) {
                // The page function is named ifInLocationAccuracy and gets a bare true or false.
                callJs(webView, "ifInLocationAccuracy", result.toString().lowercase(Locale.CHINA))
    }

    @JvmStatic
    fun rightClickFun(webView: WebView) {
        callJs(webView, "rightClickFun")
    }
    @JvmStatic
    fun getAddressNumber(webView: WebView,parms: String) {
        // parms is placed into the script unquoted, so callers must pass a valid JavaScript
        // expression, such as a quoted string.
        callJs(webView, "getAddressNumber",parms)
    }

    private fun callJs(webView: WebView, methodName: String, params: String = "") {
        // WebView calls must run on the UI thread, so callers on any thread can use these methods.
        runOnMainThread {
            LogUtils.d(TAG, "methodName($params)")
            // With the default empty params this becomes, for example, javascript:refreshH5Data().
            webView.loadUrl("javascript:$methodName($params)")
        }
    }
}
