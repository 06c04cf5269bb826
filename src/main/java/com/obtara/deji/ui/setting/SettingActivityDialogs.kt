/*
 * Supplies two fixed confirmation prompts, one asking whether to clear the cache and one asking
 * whether to log out, each shown as black body2 text centred across the available width; neither
 * takes parameters nor holds state.
 */
package com.obtara.deji.ui.setting

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.obtara.common_ui.ui.theme.textStyles

@Composable
fun ClearCacheConfirmText() {
    // The Box fills the width so that Alignment.Center centres the text horizontally; a
    // wrap-content Box would shrink to the text and the centring would do nothing.
    Box(Modifier.fillMaxWidth()) {
        Text(
            "是否清除缓存？",
            modifier = Modifier.align(Alignment.Center),
            color = Color.Black,
            style = textStyles.body2
        )
    }
}

@Composable
fun LogoutConfirmText() {
    // Uses the same centred layout as the cache prompt; only the message differs.
    Box(Modifier.fillMaxWidth()) {
        Text(
            "是否退出登录？",
            modifier = Modifier.align(Alignment.Center),
            color = Color.Black,
            style = textStyles.body2
        )
    }
}
