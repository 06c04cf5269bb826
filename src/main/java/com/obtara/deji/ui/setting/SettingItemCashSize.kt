/*
 * Renders the cache size text in a settings row from a shared MutableState that
 * ClearCacheConfirmClick blanks after clearing.
 */
package com.obtara.deji.ui.setting

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.obtara.common_ui.ui.theme.textStyles

/**
 * 缓存大小
 */
internal class SettingItemCashSize(private val cashSize:MutableState<String>) {

    @Composable
    fun RowScope.Content(){
        // Reading value inside the composable subscribes to it, so setting the state to an empty
        // string recomposes this Text with no text.
        val readCashSize=cashSize.value
        Text(
            text = readCashSize,
            modifier = Modifier.padding(horizontal = 5.dp),
            color = Color.Black,
            style = textStyles.body2
        )
    }

}
