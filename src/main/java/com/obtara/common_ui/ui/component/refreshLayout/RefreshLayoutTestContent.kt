/*
 * Fills a lazy list with a header item, a sticky header built from the refresh state, then one row
 * per string in listData.
 */
package com.obtara.common_ui.ui.component.refreshLayout

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State

class RefreshLayoutTestContent(
    private val refreshState: RefreshLayoutState,
    private val listData: State<ArrayList<String>>
) :
    Function1<LazyListScope, Unit> {

    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item(content = headerItemContent())
        lazyColumn.stickyHeader(content = stickyHeaderContent(refreshState))
        // The row count comes from listData.value when invoke runs.
        lazyColumn.items(
            count = listData.value.size,
            itemContent = itemContent(listData)
        )
    }
}
