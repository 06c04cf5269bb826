/*
 * Fills a lazy list with one header row followed by one row per tab. Each tab row is a 40dp
 * clickable box, and its click is handled by TabSelectClick with that tab's index, the shared item
 * list, the tab and the selected-tab state. The row whose index equals tabSelectIndex draws a
 * white highlight behind its name. Because that check reads the state during composition, a change
 * to tabSelectIndex recomposes the rows and moves the highlight.
 */
package com.obtara.deji.pages.store

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.obtara.common_ui.ui.theme.textStyles
import com.obtara.deji.pages.store.bean.StoreFloorItem
import com.obtara.deji.pages.store.bean.StoreFloorList
import com.obtara.deji.util.ex.toSafe

internal class LazyColumnContent(
    private val tabList: List<StoreFloorList>,
    private val onSelect: (Pair<String, String>) -> Unit,
    private val selectId: MutableState<String>,
    private val dirty: Int,
    private val itemList: SnapshotStateList<StoreFloorItem>,
    private val tabSelectIndex: MutableState<Int>,
) : Function1<LazyListScope, Unit> {

    /**
     * The header is added before the tab rows, so it always sits at the top of the list.
     */
    override fun invoke(LazyColumn: LazyListScope) {
            LazyColumn.item {
                TabHeaderItem(onSelect, selectId, dirty)
            }
            // items(count) calls the block with indices 0 until tabList.size, so an empty tabList
            // leaves only the header.
            LazyColumn.items(tabList.size) { tabIndex ->
                val tab = tabList[tabIndex]
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Gives a 10dp gap above every tab row, so consecutive tabs stay apart.
                    Spacer(modifier = Modifier.height(10.dp))
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(40.dp)
                            .clickable(onClick = TabSelectClick(tabIndex, itemList, tab, tabSelectIndex))
                    ) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(40.dp)
                                .align(Alignment.Center)
                        ) {
                            //选中Tab实现
                            if (tabSelectIndex.value == tabIndex) {
                                // Padding is applied before clip and background, so the white fill
                                // starts 5dp in. Clipping before background keeps the white inside
                                // the left-rounded corners.
                                Box(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .padding(start = 5.dp)
                                        .clip(RoundedCornerShape(topStart = 20.dp, bottomStart = 20.dp))
                                        .background(Color.White)
                                )
                            }
                            // Declared after the highlight box, so the text draws on top of it,
                            // centred in the 40dp area.
                            Text(
                                text = tab.name.toSafe(),
                                modifier = Modifier
                                    .align(Alignment.Center),
                                color = Color.Black,
                                style = textStyles.button
                            )
                        }
                    }
                }
            }
        }
}
