/*
 * Draws a gray hint asking for a nickname, styled as body1 of the current MaterialTheme.
 */
package com.obtara.deji.profile.activity

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
internal fun nicknamePlaceholder() {
    Text(text = "请输入昵称", color = Color(0xFFB1B1B1), style = MaterialTheme.typography.body1)
}
