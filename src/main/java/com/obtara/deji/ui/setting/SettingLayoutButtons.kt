/*
 * Draws a 45dp bar of two equal-width tap targets, with a full-width top rule and a centered
 * vertical rule between them. Taps are reported only by writing into the two MutableState flags
 * the caller passes in. The left target closes the dialog by setting loginOutDialog to false. The
 * right target also closes it and sets isLoginOut to true, so the caller must watch isLoginOut to
 * act on it.
 */
package com.obtara.deji.ui.setting

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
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

@Composable
fun SettingLayoutButtons(
    loginOutDialog: MutableState<Boolean>,
    isLoginOut: MutableState<Boolean>,
) {
    Box(
        modifier = Modifier
            .height(45.dp)
    ) {
        // With no alignment, this Spacer sits at the Box's top-start, so it becomes the top border
        // line.
        Spacer(
            modifier = Modifier
                .height(1.dp)
                .background(lineColor)
                .fillMaxWidth()
        )

        // This vertical line falls on the split between the two halves only because both halves
        // below have equal weight.
        Spacer(
            modifier = Modifier
                .fillMaxHeight()
                .width(1.dp)
                .background(lineColor)
                .align(Alignment.Center)
        )

        Row(
            modifier = Modifier
                .fillMaxSize(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            // remember keyed on the state holder keeps the same lambda across recompositions;
            // passing a different MutableState rebuilds it.
            val onCancelClick: () -> Unit = remember(loginOutDialog) {
                { loginOutDialog.value = false }
            }
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .clickable(onClick = onCancelClick)
            ) {
                // The ARGB literal is semi-transparent black, so the left label looks dimmer than
                // the opaque right label.
                Text(
                    text = "取消",
                    modifier = Modifier.align(Alignment.Center),
                    color = (Color(0x8A000000)),
                    style = textStyles.button
                )
            }





            val onConfirmClick: () -> Unit = remember(loginOutDialog, isLoginOut) {
                {
                    // Both writes happen in one click handler, so the caller sees the dialog
                    // closed and isLoginOut set together.
                    loginOutDialog.value = false
                    isLoginOut.value = true
                }
            }
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .clickable(onClick = onConfirmClick)
            ) {
                Text(
                    text = "确认",
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.Black,
                    style = textStyles.button
                )
            }
        }
    }
}
