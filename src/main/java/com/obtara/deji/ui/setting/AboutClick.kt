/*
 * Click handler that opens the about screen, then reports a settingClick event through
 * SenSorsHelper with the button's name.
 */
package com.obtara.deji.ui.setting

import android.content.Context

import com.obtara.deji.helper.SenSorsHelper

/**
 * 关于页点击事件
 */
internal class AboutClick(private val context: Context) : () -> Unit {

    override fun invoke() {
        AboutActivity.start(context)
        SenSorsHelper.singleParamsClickEvent(
            "settingClick",
            "button_name",
            "关于示例商城"
        )
    }

}
