/*
 * Renders the push on/off label in a settings row from shared state that SettingLayoutPushStatus
 * fills with 开 or 关.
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
 * 推送开关状态提醒
 */
internal class SettingItemPushOpenText(private val pushOpenText:MutableState<String>) {

    @Composable
    fun RowScope.Content(){
        // Reading the state here makes the Text recompose whenever the status is recomputed on
        // resume.
        val readPushOpenText=pushOpenText.value
        Text(
            text = readPushOpenText,
            modifier = Modifier.padding(horizontal = 5.dp),
            color = Color.Black,
            style = textStyles.body2
        )
    }

}
