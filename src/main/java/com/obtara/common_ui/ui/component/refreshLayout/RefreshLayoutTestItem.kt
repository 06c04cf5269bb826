/*
 * Draws one 80dp-high white card for a row of the refresh layout test list, labelled with the row
 * index and that row's string from the shared list state.
 */
package com.obtara.common_ui.ui.component.refreshLayout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
internal fun LazyItemScope.RefreshLayoutTestItem(
    index: Int,
    listData: State<ArrayList<String>>
) {
    Card(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp, top = 16.dp)
            .fillMaxWidth()
            .height(80.dp)
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
        ) {
            // Reading listData.value here subscribes the item to that State, and index must be
            // below the list's size or the lookup throws; for index 2 holding "c" the label reads
            // "2 ->c".
            Text(
                text = "$index ->${listData.value[index]}",
                modifier = Modifier
                    .align(Alignment.Center)
            )
        }
    }
}
