/*
 * Click handler that starts EditUserInfoActivity, then reports a settingClick event through
 * SenSorsHelper whose button_name value is the edit-profile label.
 */
package com.obtara.deji.ui.setting

import android.content.Context

import com.obtara.deji.helper.SenSorsHelper
import com.obtara.deji.profile.activity.EditUserInfoActivity

/**
 * 编辑资料点击事件
 */
internal class EditProfileClick(private val context: Context) : () -> Unit {

    override fun invoke() {
        EditUserInfoActivity.start(context)
        SenSorsHelper.singleParamsClickEvent(
            "settingClick",
            "button_name",
            "编辑资料"
        )
    }

}
