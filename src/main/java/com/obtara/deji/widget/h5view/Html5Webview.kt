/*
 * A WebView that sets itself up as it is built. It adds a 2dp progress bar and configures its
 * settings, including a user agent that names the app. It installs Html5WebChromeClient with the
 * given activity and clears its background. Outside the PROD and PRE environments it also draws a
 * faint "H5" label near the top right. The host calls onPageFinish after each page load to open a
 * message channel and hand one port to the page.
 */
package com.obtara.deji.widget.h5view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.util.AttributeSet
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.AbsoluteLayout
import android.widget.TextView
import androidx.webkit.WebMessageCompat
import androidx.webkit.WebMessagePortCompat
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewFeature
import com.obtara.basemodule.BaseApplication
import com.obtara.basemodule.CURRENT_ENV
import com.obtara.basemodule.PRE
import com.obtara.basemodule.PROD
import com.obtara.common_ui.R
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.util.LogUtils
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.util.ex.longToast

class Html5Webview @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, mActivity: Activity? = null) : WebView(context, attrs) {

    val TAG = "Html5WebviewTAG"

    /**
     * Declared above the init block so its initializer runs first; if it were declared below, it
     * would reset the bar created in init to null.
     */
    var progressView: ProgressView? = null

    private fun init(mActivity: Activity?) {
        progressView = ProgressView(context)
        progressView?.apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context, 2f))
            setColor(resources.getColor(R.color.colorPrimary))
            setProgress(10)
            addView(progressView)
        }
        //测试环境提示H5
        try {
            if (PROD != CURRENT_ENV && PRE != CURRENT_ENV) {
                // post runs the block later on the UI thread, after the view has been built, so
                // measuredWidth can be nonzero.
                post {
                    val t = TextView(context)
                    t.text = "H5"
                    t.textSize = 30f
                    t.setTextColor(Color.parseColor("#77E3E3E3"))
                    t.setBackgroundColor(Color.TRANSPARENT)

                    val permitSWidth = DensityUtils.dp2px(BaseApplication.getApp(), 15)
                    // For example, at width 1080px and density 3: 15dp is 45, 40dp is 120, so x =
                    // 1080 - 45 - 120 = 915 and y = 45.
                    val x = measuredWidth - permitSWidth - DensityUtils.dp2px(BaseApplication.getApp(), 40)
                    val y= permitSWidth

                    val lp = AbsoluteLayout.LayoutParams(
                            AbsoluteLayout.LayoutParams.WRAP_CONTENT,
                            AbsoluteLayout.LayoutParams.WRAP_CONTENT, x, y)
                    this.addView(t, lp)
                }
            }
        }catch (t:Throwable){}
        initWebSettings()
        webChromeClient = Html5WebChromeClient(mActivity)

        try {
            setBackgroundColor(Color.TRANSPARENT);
            background.alpha = 0;
        } catch (e: Exception) {
            LogUtils.d("Html5Webview", e.message)
        }
    }

    init {
        init(mActivity)
    }

    private fun initWebSettings() {
        settings.apply {
            javaScriptEnabled = true
            pluginState = WebSettings.PluginState.ON
            useWideViewPort = true
            loadWithOverviewMode = true
            defaultTextEncodingName = "UTF-8"
            javaScriptCanOpenWindowsAutomatically = true
            cacheMode = WebSettings.LOAD_DEFAULT
            loadsImagesAutomatically = true
            // Appends ";android_app/deji;app_version=<code>" so pages can spot the app and its
            // version in navigator.userAgent.
            userAgentString = userAgentString + ";android_app/deji" +";app_version="+ AppContext.getVersionCode(BaseApplication.getApp())
            LogUtils.d(TAG,"app_versionH5 user"+userAgentString)
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            setAppCacheEnabled(true)
            domStorageEnabled = true;
            databaseEnabled = true;
            allowFileAccess = true;
            // Pages from file URLs may not read other file URLs or reach other origins.
            allowFileAccessFromFileURLs = false;
            allowUniversalAccessFromFileURLs = false;
            mediaPlaybackRequiresUserGesture = false;
            setAppCacheEnabled(true)
            setAppCachePath(context.applicationContext
                    .getDir("cache", Context.MODE_PRIVATE).path)
            // 50 MiB, which is 52,428,800 bytes.
            setAppCacheMaxSize((1024 * 1024 * 50).toLong())
        }
    }

    /**
     * H5侧调用Android
     */
    fun onPageFinish() {
        //实现web与native互动
        if (WebViewFeature.isFeatureSupported(WebViewFeature.CREATE_WEB_MESSAGE_CHANNEL) &&
                WebViewFeature.isFeatureSupported(WebViewFeature.WEB_MESSAGE_CALLBACK_ON_MESSAGE) &&
                WebViewFeature.isFeatureSupported(WebViewFeature.POST_WEB_MESSAGE) &&
                WebViewFeature.isFeatureSupported(WebViewFeature.WEB_MESSAGE_PORT_SET_MESSAGE_CALLBACK)) {
            // The two ports are linked. Port 0 stays native and receives what the page sends on
            // port 1.
            val myPort = WebViewCompat.createWebMessageChannel(this)
            val clientPort = arrayOf(myPort[1])
            //通道一处理html发过来的消息
            myPort.get(0).setWebMessageCallback(object : WebMessagePortCompat.WebMessageCallbackCompat() {
                override fun onMessage(port: WebMessagePortCompat, message: WebMessageCompat?) {
                    //主通道处理消息
                    "客户端收到消息:${message?.data}".longToast()
                }
            })
            // The page receives this as a message event with data "deJiMessagePort" and the port
            // in its ports list.
            val myWmc = WebMessageCompat("deJiMessagePort", clientPort)
            // Uri.EMPTY as the target origin lets the message reach the page whatever its origin.
            WebViewCompat.postWebMessage(this, myWmc, Uri.EMPTY)
        }
    }


}
