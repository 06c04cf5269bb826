package com.obtara.deji.ui.webview

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.obtara.deji.R
import com.obtara.common_ui.util.DensityUtils

/**
 * 只显示网页的简单页面（同意隐私协议之前查看协议用）：没有 H5 桥接，也不写登录 Cookie
 */
class SimpleWebViewActivity : AppCompatActivity() {

    private var webView: WebView? = null

    companion object {
        private const val URL = "url"
        private const val TITLE = "title"

        @JvmStatic
        fun start(context: Context, url: String?, title: String?) {
            context.startActivity(
                Intent(context, SimpleWebViewActivity::class.java)
                    .putExtra(URL, url)
                    .putExtra(TITLE, title)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val barHeight = DensityUtils.dp2px(this, 44f)
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        root.setBackgroundColor(Color.WHITE)

        val bar = FrameLayout(this)
        val back = ImageView(this)
        back.setImageResource(R.mipmap.ic_back_black)
        val padding = DensityUtils.dp2px(this, 12f)
        back.setPadding(padding, padding, padding, padding)
        back.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        bar.addView(back, FrameLayout.LayoutParams(barHeight, barHeight))
        val title = TextView(this)
        title.text = intent.getStringExtra(TITLE)
        title.textSize = 17f
        title.setTextColor(Color.BLACK)
        title.gravity = Gravity.CENTER
        bar.addView(title, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight))
        root.addView(bar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight))

        val web = WebView(this)
        web.webViewClient = WebViewClient()
        web.settings.javaScriptEnabled = true
        root.addView(web, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        webView = web
        setContentView(root)
        intent.getStringExtra(URL)?.let { web.loadUrl(it) }
    }

    override fun onDestroy() {
        webView?.destroy()
        webView = null
        super.onDestroy()
    }
}
