/*
 * Wraps a fragment call as a no-argument function: invoking it hands the stored page state, tab
 * list and item list to the fragment's initAllFloorPopLoadData.
 */
package com.obtara.deji.pages.store

import androidx.compose.runtime.MutableState

import com.obtara.common_ui.ui.component.pageState.PageState
import com.obtara.deji.pages.store.bean.StoreFloorItem
import com.obtara.deji.pages.store.bean.StoreFloorList

internal class InitAllFloorPopLoader(
    private val fragment: StoreSubFragment,
    private val pageState: MutableState<PageState>,
    private val tabList: MutableList<StoreFloorList>,
    private val itemList: MutableList<StoreFloorItem>
): () -> Unit {
    override fun invoke() {
        fragment.initAllFloorPopLoadData(pageState, tabList, itemList)
    }
}
