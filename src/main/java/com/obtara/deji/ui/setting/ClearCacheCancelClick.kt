/*
 * Cancel action for the clear-cache dialog; it only resets the shared visibility flag and clears
 * nothing.
 */
package com.obtara.deji.ui.setting

import androidx.compose.runtime.MutableState

/**
 * 清理缓存取消事件
 */
internal class ClearCacheCancelClick(private val clearCacheDialog:MutableState<Boolean>) : () -> Unit {

     override fun invoke() {
        clearCacheDialog.value = false
    }

}
