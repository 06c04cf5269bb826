/*
 * Holds a Compose-observable refresh state value plus header and footer sizes derived from fixed
 * dp heights, a page counter, and suspend callbacks that receive the page and this state.
 * dataReady moves the state after data arrives.
 */
package com.obtara.common_ui.ui.component.refreshLayout

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.setValue
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import com.obtara.common_ui.util.ex.pxValue

class RefreshState(
    state: RefreshStateValue,
    val enableRefresh: Boolean = true,
    val enableLoadMore: Boolean = false,
    val onRefresh: (suspend (Int, RefreshState) -> Boolean) = { _, _ -> false },
    val onLoadMore: (suspend (Int, RefreshState) -> Boolean) = { _, _ -> false },
) {
    // Structural equality means assigning an equal value does not notify observers.
    var state by mutableStateOf(state, structuralEqualityPolicy())

    val maxDrag = 2f

    val headerHeight = if (enableRefresh) 70.dp else Dp.Hairline

    val headerHeightPx by lazy {
        headerHeight.pxValue
    }

    // With maxDrag 2 and a 70dp header, this is 1 × 70dp = 70dp of extra drag.
    val overDragHeight: Dp =
        (maxDrag - 1) * headerHeight

    val overDragHeightPx by lazy {
        overDragHeight.pxValue
    }

    // Header plus over-drag height, 2 × 70dp = 140dp, converted to pixels.
    val headerWholeHeight = (headerHeight * maxDrag).pxValue

    val bottomHeight = 50.dp

    val bottomHeightPx by lazy {
        bottomHeight.pxValue
    }

    var currentPage = 1
        internal set

    companion object {
        /**
         * Only the state value is saved, so a restored instance has the default flags and
         * callbacks and starts again at page 1.
         */
        val Saver = Saver<RefreshState, RefreshStateValue>(
            save = { it.state },
            restore = { RefreshState(it) }
        )

    }

    fun dataReady(hasMore: Boolean) {
        if (hasMore) {
            state = RefreshStateValue.DataComing
        } else {
            state = RefreshStateValue.NoMoreData
        }
    }
}
