/*
 * Sets the shared push label to 开 when SystemUtil reports notifications enabled and to 关
 * otherwise.
 */
package com.obtara.deji.ui.setting

import android.content.Context

import androidx.compose.runtime.MutableState

import com.obtara.common_ui.util.SystemUtil

/**
 * 推送开关状态
 */
internal class SettingLayoutPushStatus(
    private val context: Context,
    private val pushOpenText: MutableState<String>
) {

    suspend operator fun invoke() {
        pushOpenText.value = if (SystemUtil.isOpenedNotification(context)) "开" else "关"
    }

}
