/*
 * Confirm action for the clear-cache dialog: it hides the dialog, clears the cache through
 * DataCleanManagerUtils, blanks the shown size and shows a success toast.
 */
package com.obtara.deji.ui.setting

import android.content.Context

import androidx.compose.runtime.MutableState

import com.obtara.deji.base.utils.DataCleanManagerUtils
import com.obtara.deji.util.ex.toast

/**
 * 清理缓存确认事件
 */
internal class ClearCacheConfirmClick(
    private val context:Context,
    private val clearCacheDialog:MutableState<Boolean>,
    private val cashSize:MutableState<String>
):() -> Unit {

    override fun invoke() {
        clearCacheDialog.value = false
        DataCleanManagerUtils.clearAllCache(context)
        // An empty string makes the size row show no text once clearing is done.
        cashSize.value = ""
        "清除成功".toast()
    }

}
