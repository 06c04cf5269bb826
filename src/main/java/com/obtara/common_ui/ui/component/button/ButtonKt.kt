/*
 * Draws a rounded, clickable text label inside a box 26dp tall. The box is clipped to 13dp corners
 * and is black when enabled and grey99 when not, with white body1 text centered inside. Taps reach
 * onClick only while enabled. The caller's modifier comes first, so any size or padding it sets is
 * applied outside the clip.
 */
package com.obtara.common_ui.ui.component.button

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.obtara.common_ui.ui.theme.grey99

@Composable
fun BlackButton(
    modifier: Modifier = Modifier,
    text: String,
    enable: Boolean = true,
    onClick: () -> Unit = {}
) {
    // A 13dp corner radius on a 26dp height makes both ends fully round.
    Box(modifier = modifier
        .clip(RoundedCornerShape(13.dp))
        .height(26.dp)
        .background(
            if (enable) Color.Black else grey99
        )
        .clickable {
            // The box stays clickable when disabled, so taps still show the default click
            // indication but are ignored here.
            if (enable) {
                onClick()
            }
        }, contentAlignment = Alignment.TopStart) {
        Text(
            text = text,
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = 16.dp),
            color = Color.White,
            style = MaterialTheme.typography.body1
        )
    }
}
