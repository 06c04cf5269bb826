/*
 * Builds a composable for a row that shows a number as small, white, centred text, capped so large
 * counts stay short.
 */
package com.obtara.deji.pages.square

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

fun badgeCountContent(num: Int): @Composable RowScope.() -> Unit = {
    Text(
        text = if (num > 99) "99+" else num.toString(),
        modifier = Modifier.align(Alignment.CenterVertically),
        color = Color.White,
        fontSize = 9.sp,
        textAlign = TextAlign.Center
    )
}
