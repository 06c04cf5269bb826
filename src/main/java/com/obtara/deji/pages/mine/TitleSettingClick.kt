/*
 * Click action that opens the settings screen and then records a my-page click event.
 */
package com.obtara.deji.pages.mine

import android.content.Context

import com.obtara.deji.helper.SenSorsHelper
import com.obtara.deji.ui.setting.SettingActivity

class TitleSettingClick(private val context: Context) : () -> Unit {
    override fun invoke() {
        SettingActivity.go(context)

        SenSorsHelper.singleParamsClickEvent(
            "myPageClick", "button_name", "设置"
        )
    }
}
