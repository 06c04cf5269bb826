package com.obtara.deji.ui.setting

import android.content.Context
import androidx.compose.runtime.MutableState
import com.obtara.deji.base.utils.DataCleanManagerUtils
import com.obtara.deji.util.ex.toast

/**
 * 退出登录弹窗是否显示
 */
internal fun setLoginOutDialog(loginOutDialog: MutableState<Boolean>, show: Boolean) {
    loginOutDialog.value = show
}

/**
 * 是否确认退出登录
 */
internal fun setIsLoginOut(isLoginOut: MutableState<Boolean>, loginOut: Boolean) {
    isLoginOut.value = loginOut
}

/**
 * 清理缓存弹窗取消
 */
internal class DismissClearCacheDialog(private val clearCacheDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        clearCacheDialog.value = false
    }
}

/**
 * 清理缓存弹窗确认：清理后重新计算缓存大小
 */
internal class ConfirmClearCache(
    private val context: Context,
    private val clearCacheDialog: MutableState<Boolean>,
    private val cashSize: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        clearCacheDialog.value = false
        DataCleanManagerUtils.clearAllCache(context)
        cashSize.value = DataCleanManagerUtils.getTotalCacheSize(context) ?: ""
        "清除成功".toast()
    }
}
