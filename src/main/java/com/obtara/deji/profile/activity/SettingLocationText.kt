/*
 * Renders the user's location text in a settings row, reading it from a shared MutableState so the
 * row follows profile changes.
 */
package com.obtara.deji.profile.activity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obtara.common_ui.ui.theme.color_666d7f
import com.obtara.deji.profile.bean.UserInfo
import com.obtara.deji.util.ex.toSafe

internal class SettingLocationText(private val infoState: MutableState<UserInfo?>) {

    @Composable
    operator fun invoke(
        scope: RowScope
    ) {
        // Reading value inside the composable makes it recompose whenever infoState is reassigned,
        // for example by UserInfoUpdatedCollector.
        val info = infoState.value
        Text(
            text = info?.location.toSafe(),
            modifier = Modifier.padding(end = 8.dp),
            color = color_666d7f,
            fontSize = 14.sp
        )
    }
}
