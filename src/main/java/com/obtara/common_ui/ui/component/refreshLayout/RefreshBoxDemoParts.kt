/*
 * Holds the demo's building blocks as top-level values and functions, so the demo composable only
 * wires them together.
 */
package com.obtara.common_ui.ui.component.refreshLayout

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope

/* The pieces of the RefreshBox demo (refreshBoxCountsDemo): the default header and footer, the first load,
   and the counting content. */

internal val RefreshBoxHeaderLambda: @Composable ColumnScope.(Dp, Dp) -> Unit = { overDragHeight, headerHeight ->
    RefreshHeader(overDragHeight, headerHeight)
}

/**
 * The Dp is passed straight through to RefreshFooter as its height argument.
 */
internal val RefreshBoxFooterLambda: @Composable ColumnScope.(Dp) -> Unit = { bottomHeight ->
    RefreshFooter(bottomHeight)
}

/** Loads the first page, then marks the state ready. */
internal fun RefreshBoxLaunchedEffectBlock(
    viewModel: RefreshLayoutTestViewModel,
    refreshState: RefreshState,
): suspend CoroutineScope.() -> Unit = {
    loadFakeDataAndMarkReady(viewModel, refreshState)
}

@Composable
internal fun RefreshBoxOverScrollContent(
    refreshState: RefreshState,
    viewModel: RefreshLayoutTestViewModel,
    refreshCountState: MutableState<Int>,
    loadmoreCountState: MutableState<Int>,
) {
    // RefreshBoxWithCounts returns a composable lambda, and it is invoked at once inside this
    // composable's scope.
    RefreshBoxWithCounts(refreshState, viewModel, refreshCountState, loadmoreCountState).invoke()
}
