/*
 * Sends the user to this app's notification settings through SystemUtil and reports a settingClick
 * event; SettingLayoutRecommendSync refreshes the on/off label when the screen resumes.
 */
package com.obtara.deji.ui.setting

import android.content.Context

import com.obtara.common_ui.util.SystemUtil
import com.obtara.deji.helper.SenSorsHelper

/**
 * 推送开关点击事件
 */
internal class PushSwitchClick(private val context: Context) : () -> Unit {

    override fun invoke() {
        SystemUtil.jumpAppNotificationSetting(context)
        SenSorsHelper.singleParamsClickEvent(
            "settingClick",
            "button_name",
            "推送开关"
        )
    }

}
