/*
 * Draws an 80dp yellow sticky header for the refresh layout test list, which moves vertically
 * opposite to the refresh state's bottom offset.
 */
package com.obtara.common_ui.ui.component.refreshLayout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.abs

@Composable
internal fun LazyItemScope.RefreshLayoutTestStickyHeader(
    refreshState: RefreshLayoutState,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(80.dp)
            // Shift the header vertically against the refresh layout's bottom offset
            .offset {
                // Read inside the offset lambda, so a change to the bottom offset re-places the
                // header in the layout phase without recomposing it.
                val value = refreshState.bottomOffset.value
                // Both branches yield the negated offset: 30 gives a y of -30 and -20 gives 20,
                // then toInt truncates any fraction.
                IntOffset(
                    0,
                    if (value > 0) {
                        -value
                    } else {
                        abs(value)
                    }.toInt()
                )
            }
            .background(Color.Yellow)
    ) {
        Text(
            text = "this is a Stick header",
            modifier = Modifier
                .align(Alignment.Center)
        )
    }
}
