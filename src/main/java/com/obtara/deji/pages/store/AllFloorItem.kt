/*
 * Shows a tappable "all floors" row inside a lazy list. Tapping it passes a fixed id and label
 * pair to the caller's callback and then sets the shared selection state to null, so no single id
 * stays selected. The callback and the selection state are supplied by the owner, which reads them
 * to react.
 */
package com.obtara.deji.pages.store

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.obtara.common_ui.ui.theme.TextStyles

internal class AllFloorItem(
    private val onSelect: (Pair<String, String>) -> Unit,
    private val selectId: MutableState<String?>
) {
    /**
     * Declared as an operator extension on LazyItemScope, so it can only be invoked from inside a
     * lazy list item block with this instance in scope.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(10.dp))
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .clickable {
                        // The callback runs first; afterwards selectId is cleared, meaning no
                        // particular entry remains selected.
                        onSelect.invoke("0" to "全部楼层")
                        selectId.value = null
                    },
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    "全部楼层",
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.Black,
                    style = TextStyles.button
                )
            }
        }
    }
}
