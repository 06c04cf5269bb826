/*
 * Shows the logout dialog by setting its shared flag true, and reports no click event.
 */
package com.obtara.deji.ui.setting

import androidx.compose.runtime.MutableState

/**
 * 退出登录打开弹窗
 */
internal class LoginOutOpenClick(private val loginOutDialog:MutableState<Boolean>):() -> Unit {

    override fun invoke() {
        loginOutDialog.value = true
    }

}
