/*
 * Turns each entry of itemList into a full-width, clickable lazy-list row with its floor text on
 * the left and up to two 18 dp icons on the right. The class is itself a function of
 * LazyListScope, so an instance can be passed as list content. Clicks are delegated to
 * ItemSelectAction along with the selection state, callback, tabs and tab index. The floor text
 * turns DJColor.colorMain when selectId holds that item's id.
 */
package com.obtara.deji.pages.store

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.obtara.common_ui.ui.theme.DJColor
import com.obtara.common_ui.ui.theme.textStyles
import com.obtara.deji.pages.store.bean.StoreFloorItem
import com.obtara.deji.pages.store.bean.StoreFloorList
import com.obtara.deji.util.ex.rememberGlide
import com.obtara.deji.util.ex.toSafe

import kotlin.Pair

// Blank values and the literal placeholders "null", "nil" and "undefined" count as missing.
private fun String?.isValidUrl(): Boolean {
    // Null or empty input returns early, and the placeholder checks compare the trimmed text, so "
    // NULL " is rejected. A string of only spaces passes those checks but fails the final
    // isNotBlank.
    if (this == null || this.isEmpty()) return false
    val trimmed = this.trim()
    return !"null".equals(trimmed, ignoreCase = true)
            && !"nil".equals(trimmed, ignoreCase = true)
            && !"undefined".equals(trimmed, ignoreCase = true)
            && this.isNotBlank()
}

internal class StoreFloorLazyColumnContent(
    private val itemList: SnapshotStateList<StoreFloorItem>,
    private val selectId: MutableState<String>,
    private val onSelect: (Pair<String, String>) -> Unit,
    private val tabList: List<StoreFloorList>,
    private val tabSelectIndex: MutableState<Int>
): (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // The index looks up the item and also decides which rows get the edge spacers below.
        lazyListScope.items(count = itemList.size) { index ->
            val item = itemList[index]
            // The clickable modifier covers the whole column, so the edge spacers are part of the
            // tap area of the first and last rows.
            Column(modifier = Modifier.fillMaxWidth()
                .clickable(onClick = ItemSelectAction(selectId, item, onSelect, tabList, tabSelectIndex)),
                Arrangement.Top) {
                // Adds 10 dp above the first row only, which pads the top of the list inside the
                // scrolling content.
                if (index == 0){
                    Spacer(modifier = Modifier.height(10.dp))
                }
                Row(modifier = Modifier.fillMaxWidth()
                    .height(46.dp)
                    .padding(horizontal = 15.dp)
                    ,
                    Arrangement.SpaceBetween,
                    Alignment.CenterVertically) {
                    Text(text = item.floor.toSafe(),
                        color = if (selectId.value == item.id) DJColor.colorMain else Color.Black,
                        style = textStyles.body2)
                    Row(modifier = Modifier.fillMaxHeight(),
                        Arrangement.SpaceBetween, Alignment.CenterVertically
                    ) {
                        // Each icon is drawn only for a usable URL. The 5 dp gap follows the baby
                        // icon, so it separates the two icons, or trails the baby icon alone when
                        // there is no wc icon.
                        if (item.babyUrl.isValidUrl()) {
                            Image(painter = rememberGlide(item.babyUrl),
                                contentDescription = null,
                                modifier = Modifier.size(18.dp)
                            )
                            Spacer(modifier = Modifier.width(5.dp))
                        }
                        if (item.wcUrl.isValidUrl()) {
                            Image(painter = rememberGlide(item.wcUrl),
                                contentDescription = null,
                                modifier = Modifier.size(18.dp)
                            )
                        }
                    }
                }
                // Matches the top spacer below the last row. With a single item, index 0 is also
                // lastIndex, so that row gets both spacers.
                if (index == itemList.lastIndex) {
                    Spacer(modifier = Modifier.height(10.dp))
                }
            }
        }
    }

}
