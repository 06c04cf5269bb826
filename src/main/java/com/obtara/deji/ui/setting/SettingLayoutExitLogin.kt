/*
 * Runs logout only when the shared isLoginOut flag is set; on success it passes null to
 * MPLogger.setUserId and finishes the hosting activity, and on failure it resets the flag.
 */
package com.obtara.deji.ui.setting

import android.content.Context

import androidx.compose.runtime.MutableState

import com.obtara.deji.util.ex.getActivity
import com.mpaas.mas.adapter.api.MPLogger

/**
 * 退出登录
 */
internal class SettingLayoutExitLogin(
    private val model: SettingViewModel,
    private val context: Context,
    private val isLoginOut: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        if (!isLoginOut.value) {
            return
        }
        val resultIsFinish = model.exitLogin()
        if (resultIsFinish) {
            MPLogger.setUserId(null)
            context.getActivity()?.finish()
        } else {
            // Resetting the flag makes later calls return early until the flag is set again.
            isLoginOut.value = false
        }
    }

}
