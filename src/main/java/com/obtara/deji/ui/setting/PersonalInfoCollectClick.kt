/*
 * Opens the personal information collection list page in WebViewActivity, using an H5IntentBean
 * that carries the URL, a title and a transparent nav bar flag, then reports a settingClick event.
 */
package com.obtara.deji.ui.setting

import android.content.Context

import com.obtara.deji.helper.SenSorsHelper
import com.obtara.deji.model.h5.H5IntentBean
import com.obtara.deji.ui.webview.WebViewActivity

/**
 * 手动触发个人信息收集清单点击事件
 */
internal class PersonalInfoCollectClick(private val context: Context) : () -> Unit {

    override fun invoke() {
        val intentBean = H5IntentBean()
        val data = H5IntentBean.DataBean()
        // The title is reused as the reported button_name, so changing it also changes the event
        // value.
        data.title = "个人信息收集清单"
        intentBean.url = "https://manager.example/#/5a8b298944074881a4ab4fe297d105c8"
        data.navBarTransparent = true
        intentBean.data = data
        WebViewActivity.start(context, intentBean)
        SenSorsHelper.singleParamsClickEvent(
            "settingClick",
            "button_name",
            data.title
        )
    }

}
