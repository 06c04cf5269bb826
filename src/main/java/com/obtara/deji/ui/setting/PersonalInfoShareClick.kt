/*
 * Follows the same flow as the collection-list handler but for the personal information sharing
 * page: it builds an H5IntentBean with a title, URL and transparent nav bar, opens
 * WebViewActivity, then reports the click.
 */
package com.obtara.deji.ui.setting

import android.content.Context

import com.obtara.deji.helper.SenSorsHelper
import com.obtara.deji.model.h5.H5IntentBean
import com.obtara.deji.ui.webview.WebViewActivity

/**
 * 手动触发个人信息共享清单点击事件
 */
internal class PersonalInfoShareClick(private val context: Context) : () -> Unit {

    override fun invoke() {
        val intentBean = H5IntentBean()
        val data = H5IntentBean.DataBean()
        // Reused below as the button_name in the reported event.
        data.title = "个人信息共享清单"
        intentBean.url = "https://manager.example/#/72f7287212c24262a95365aa180dcccd"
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
