/*
 * Click handler that switches the selected tab and refills the shared item list with the floor
 * list's items.
 */
package com.obtara.deji.pages.store

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.obtara.deji.pages.store.bean.StoreFloorItem
import com.obtara.deji.pages.store.bean.StoreFloorList

internal class TabSelectClick(
    private val index: Int,
    private val itemList: SnapshotStateList<StoreFloorItem>,
    private val storeFloorList: StoreFloorList,
    private val tabSelectIndex: MutableState<Int>
) : ()->Unit{
    override fun invoke() {
        // Tapping the tab that is already selected does nothing. If confFloorItem is null, the
        // list is left empty after clearing.
        if (tabSelectIndex.value != index) {
            tabSelectIndex.value = index
            itemList.clear()
            storeFloorList.confFloorItem?.let { itemList.addAll(it) }
        }
    }
}
