/*
 * Draws a fixed 全部楼层 row: a 10 dp gap above a 40 dp clickable box with centred text. A click
 * reports the all-floors choice to the caller and clears the shared selected id.
 */
package com.obtara.deji.pages.store

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.obtara.common_ui.ui.theme.textStyles

/**
 * 楼层列表顶部的"全部楼层"：点击后清除楼层筛选（id "0"）。dirty 变化时重新组合。
 */
@Composable
internal fun TabHeaderItem(
    onSelect: (Pair<String, String>) -> Unit,
    selectId: MutableState<String>,
    dirty: Int
) {
    // When dirty changes, this subtree is thrown away and built again, including any state
    // remembered inside it.
    key(dirty) {
        Column {
            Spacer(modifier = Modifier.height(10.dp))
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .clickable {
                        // The callback gets the pair ("0", 全部楼层) first, and only then is selectId
                        // set to the empty string. The same choice is therefore stored as "0" in
                        // one place and "" in the other.
                        onSelect.invoke("0" to "全部楼层")
                        selectId.value = ""
                    }
            ) {
                Text(
                    "全部楼层",
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.Black,
                    style = textStyles.button
                )
            }
        }
    }
}
