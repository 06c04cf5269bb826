/*
 * Demo screen that loads a bundled HTML page and exchanges messages with it. Tapping the send
 * button posts the input text to the page. After each page finishes loading,
 * Html5Webview.onPageFinish opens a port channel the page can reply on.
 */
package com.obtara.deji.widget.h5view

import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.webkit.WebMessageCompat
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewFeature
import com.obtara.common_ui.R
import com.obtara.common_ui.base.AbstractDataBindingActivity
import com.obtara.common_ui.databinding.CommTestWebCallEachBinding
import com.obtara.deji.util.ex.toast

class WebCallEachDemoActivity : AbstractDataBindingActivity<CommTestWebCallEachBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.comm_test_web_call_each
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.webView.loadUrl("file:///android_asset/call/index.html")
        mViewBinding.sendText.setOnClickListener {
            if (WebViewFeature.isFeatureSupported(WebViewFeature.POST_WEB_MESSAGE)) {
                // The text goes straight to the page's message event, using Uri.EMPTY to allow any
                // origin.
                WebViewCompat.postWebMessage(mViewBinding.webView, WebMessageCompat(mViewBinding.etInput.text.toString()), Uri.EMPTY)
            } else {
                "当前html 不支持POST_WEB_MESSAGE".toast()
            }
        }

        mViewBinding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // This runs after every finished load, including reloads, so each load gets a new
                // channel and port.
                mViewBinding.webView.onPageFinish()
            }
        }
    }

}
