/*
 * Shows the clear-cache dialog by setting the shared flag true, which the confirm, cancel and
 * dismiss handlers later reset, then reports a settingClick event.
 */
package com.obtara.deji.ui.setting

import androidx.compose.runtime.MutableState

import com.obtara.deji.helper.SenSorsHelper

/**
 * 清理缓存打开弹窗
 */
internal class ClearCacheOpenClick(private val clearCacheDialog:MutableState<Boolean>):() -> Unit {

    override fun invoke() {
        clearCacheDialog.value = true
        SenSorsHelper.singleParamsClickEvent(
            "settingClick",
            "button_name",
            "清理缓存"
        )
    }

}
