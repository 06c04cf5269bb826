/*
 * Builds the settings screen as a full-size surface in the theme background colour, stacking a
 * white status-bar spacer, a title bar with a fixed title and the activity's own settings layout
 * from top to bottom. Only the frame is defined here; the body comes from the activity passed in.
 */
package com.obtara.deji.ui.setting

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.obtara.common_ui.ui.component.titleLayout.StatusBarSpace
import com.obtara.common_ui.ui.component.titleLayout.TitleLayout

internal class SettingContent (private val activity: SettingActivity) {

    @Composable
    operator fun invoke() {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colors.background
        ) {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // The spacer comes first so the title bar starts below the system status bar.
                StatusBarSpace(modifier = Modifier.background(Color.White))
                TitleLayout(title = "设置")
                activity.SettingLayout()
            }
        }
    }

}
