/*
 * Renders the store floor popup by creating a fresh StoreFloorView on each invocation, passing it
 * the shared page state, selected id and tab list. Clicks go to an InitAllFloorPopLoader built
 * over the same state and lists. Selections go to a FloorSelectHandler that forwards the pair and
 * closes the popup.
 */
package com.obtara.deji.pages.store

import android.widget.PopupWindow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.obtara.common_ui.ui.component.pageState.PageState
import com.obtara.deji.pages.store.bean.StoreFloorItem
import com.obtara.deji.pages.store.bean.StoreFloorList

class FloorPopContent(
    private val tabList: MutableList<StoreFloorList>,
    private val pageState: MutableState<PageState>,
    private val selectId: MutableState<String?>,
    private val fragment: StoreSubFragment,
    private val itemList: MutableList<StoreFloorItem>,
    private val onSelect: (Pair<String, String>) -> Unit,
    private val pop: PopupWindow,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // With an empty tab list nothing is composed, so the popup shows no floor view.
        if (tabList.isEmpty()) return

        StoreFloorView(
            pageState = pageState,
            selectId = selectId,
            tabList = tabList,
            onClick = InitAllFloorPopLoader(fragment, pageState, tabList, itemList),
            onSelect = FloorSelectHandler(onSelect, pop)
        )
    }
}
