/*
 * A click handler: invoking it stores the item's id as the selected id, then passes that id to
 * onSelect together with the current tab's name joined to the item's floor.
 */
package com.obtara.deji.pages.store

import androidx.compose.runtime.MutableState
import com.obtara.deji.pages.store.bean.StoreFloorItem
import com.obtara.deji.pages.store.bean.StoreFloorList
import com.obtara.deji.util.ex.toSafe

internal class ItemSelectAction(
    private val selectId: MutableState<String>,
    private val item: StoreFloorItem,
    private val onSelect: (Pair<String, String>) -> Unit,
    private val tabList: List<StoreFloorList>,
    private val tabSelectIndex: MutableState<Int>,
) : Function0<Unit> {

    override fun invoke() {
        selectId.value = item.id.toSafe()
        // tabSelectIndex must be a valid index into tabList, or this lookup throws.
        onSelect.invoke(
            Pair(
                item.id.toSafe(),
                tabList[tabSelectIndex.value].name + item.floor
            )
        )
    }
}
