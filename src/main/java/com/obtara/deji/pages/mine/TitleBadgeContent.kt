/*
 * Draws the unread count inside a title row badge: it reads a Compose State, caps large values and
 * centres the text vertically in the caller's RowScope.
 */
package com.obtara.deji.pages.mine

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

class TitleBadgeContent(private val numDelegate: State<Int>) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        // Reading the State through the delegate inside the composable makes the text recompose
        // when the count changes.
        val num by numDelegate
        // The count is capped for display, so 120 shows "99+" while 99 shows "99" and 0 shows "0".
        Text(text = if (num > 99) "99+" else num.toString(),
            modifier = with(rowScope) { Modifier.align(Alignment.CenterVertically) },
            color = Color.White,
            fontSize = 9.sp,
            textAlign = TextAlign.Center)
    }

}
