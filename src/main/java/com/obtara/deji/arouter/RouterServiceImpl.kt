/*
 * ARouter provides this as RouterService through the route below. init needs no setup, and links
 * open through WebViewActivity.start.
 */
package com.obtara.deji.arouter

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.obtara.deji.ui.webview.WebViewActivity

@Route(path = "/helper/routerservice")
class RouterServiceImpl : RouterService {

    override fun init(context: Context?) {
    }

    override fun navigationToWebWithNativeNav(context: Context, url: String) {
        // hiddenTitleBar 为 false：页面显示原生标题栏
        WebViewActivity.start(context, url, "", false)
    }
}
