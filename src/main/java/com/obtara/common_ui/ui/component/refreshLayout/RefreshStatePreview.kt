/*
 * Adapts callback-style preview code to the RefreshState API. Callbacks that only start work get
 * wrapped in suspend-style callbacks. Extension functions then end a refresh or load-more by
 * setting the state's value directly.
 */
package com.obtara.common_ui.ui.component.refreshLayout

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/**
 * For previews whose callbacks only start the work: onRefresh / onLoadMore run with the state as
 * receiver and end it later with finishRefresh / finishLoadMore. The heights stay the state's own
 * (a 70dp header, 50dp footer).
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun rememberRefreshState(
    headerWholeHeight: Dp,
    overDragHeight: Dp,
    bottomHeight: Dp,
    onRefresh: RefreshState.() -> Unit,
    onLoadMore: RefreshState.() -> Unit
): RefreshState = rememberRefreshState(
    enableRefresh = true,
    enableLoadMore = true,
    onRefresh = { _, state -> state.onRefresh(); true },
    onLoadMore = { _, state -> state.onLoadMore(); true }
)

/** Ends a refresh started outside the state's own callback; hasMore = false means no more data. */
fun RefreshState.finishRefresh(hasMore: Boolean) {
    // Writing NoMoreData instead of RefreshFinish is the only way this function signals the end of
    // the data, so callers pass hasMore = true for an ordinary finish.
    state = if (hasMore) RefreshStateValue.RefreshFinish else RefreshStateValue.NoMoreData
}

/**
 * Sets MoreLoadFinish unconditionally. It has no no-more-data variant, unlike finishRefresh.
 */
fun RefreshState.finishLoadMore() {
    state = RefreshStateValue.MoreLoadFinish
}
