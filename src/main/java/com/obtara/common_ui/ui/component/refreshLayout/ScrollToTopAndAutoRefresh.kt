/*
 * Jumps the list to its first item, then starts the refresh state's auto refresh once the scroll
 * returns.
 */
package com.obtara.common_ui.ui.component.refreshLayout

import androidx.compose.foundation.lazy.LazyListState

suspend fun scrollToTopAndAutoRefresh(
    listState: LazyListState,
    scrollRefreshState: RefreshLayoutState
) {
    listState.scrollToItem(0, 0)
    scrollRefreshState.autoRefresh()
}
