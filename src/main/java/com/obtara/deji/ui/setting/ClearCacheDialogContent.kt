/*
 * Draws the button row of the clear-cache dialog: a 45dp strip with a thin top rule and a centred
 * vertical divider, split into equal cancel and confirm tap areas. The cancel half gives
 * DismissClearCacheDialog the shared dialog flag. The confirm half gives ConfirmClearCache the
 * context, that flag and the cache-size text state, so both buttons act only through objects owned
 * by the caller.
 */
package com.obtara.deji.ui.setting

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.obtara.common_ui.ui.theme.lineColor
import com.obtara.common_ui.ui.theme.textStyles

/**
 * Keeps the caller's context and state objects only to pass them on to the two click handlers.
 */
class ClearCacheDialogContent(
    private val clearCacheDialog: MutableState<Boolean>,
    private val context: Context,
    private val cashSize: MutableState<String>,
) {
    @Composable
    operator fun invoke() {
        Box(
            modifier = Modifier.height(45.dp)
        ) {
            // Box puts this at its top start, so when it fills the width it forms a 1dp rule along
            // the strip's top edge.
            Spacer(
                modifier = Modifier
                    .height(1.dp)
                    .background(lineColor)
                    .fillMaxWidth()
            )

            // Both halves below have weight 1f, so this centred line falls exactly on the boundary
            // between them.
            Spacer(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(1.dp)
                    .background(lineColor)
                    .align(Alignment.Center)
            )
            // Declared last, so the tap areas are drawn over both dividers.
            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top
            ) {
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .clickable(onClick = remember(clearCacheDialog) { DismissClearCacheDialog(clearCacheDialog) })
                ) {
                    Text(
                        modifier = Modifier.align(Alignment.Center),
                        text = "取消",
                        color = Color(0x8A000000),
                        style = textStyles.button
                    )
                }

                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .clickable(onClick = ConfirmClearCache(context, clearCacheDialog, cashSize))
                ) {
                    Text(
                        modifier = Modifier.align(Alignment.Center),
                        text = "确认",
                        color = Color.Black,
                        style = textStyles.button
                    )
                }
            }
        }
    }
}
