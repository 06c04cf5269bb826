/*
 * Shows a RefreshLazyColumn that takes the full width and gets its refresh behaviour from
 * refreshState, with one row per string in data. Each row is a 100dp box with its text centred,
 * followed by a divider.
 */
package com.obtara.common_ui.ui.component.refreshLayout

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obtara.common_ui.ui.component.LineHorizontal
import java.util.ArrayList

@Composable
internal fun RefreshLazyColumnDemo(
    refreshState: RefreshState,
    data: State<ArrayList<String>>,
    boxScope: BoxScope
) {
    RefreshLazyColumn(
        refreshState = refreshState,
        modifier = Modifier.fillMaxWidth()
    ) {
        // The item count is data.value.size and each row reads data.value[index], so both follow
        // the list the State currently holds.
        items(data.value.size) { index ->
            // Each row is centered within the enclosing Box
            Box(
                modifier = with(boxScope) {
                    Modifier
                        .height(100.dp)
                        .align(Alignment.Center)
                }
            ) {
                Text(
                    text = data.value[index],
                    modifier = Modifier
                        .align(Alignment.Center)
                )
            }
            // The one-dp divider follows every row, the last one included.
            LineHorizontal(strokeWidth = 1.dp)
        }
    }
}
