/*
 * Click handler that starts ProfileSecurityActivity, then reports a settingClick event whose
 * button_name value is the account-and-security label.
 */
package com.obtara.deji.ui.setting

import android.content.Context

import com.obtara.deji.helper.SenSorsHelper
import com.obtara.deji.profile.activity.ProfileSecurityActivity

/**
 * 账号与安全点击事件
 */
internal class AccountSecurityClick(private val context: Context) : () -> Unit {

    override fun invoke() {
        ProfileSecurityActivity.start(context)
        SenSorsHelper.singleParamsClickEvent(
            "settingClick",
            "button_name",
            "账号与安全"
        )
    }

}
