/*
 * Dismiss handler for the clear-cache dialog; like cancel, it only resets the shared visibility
 * flag.
 */
package com.obtara.deji.ui.setting

import androidx.compose.runtime.MutableState

/**
 * 清理缓存弹窗关闭事件
 */
internal class ClearCacheDismissClick(private val clearCacheDialog:MutableState<Boolean>):() -> Unit {

    override fun invoke() {
        clearCacheDialog.value = false
    }

}
