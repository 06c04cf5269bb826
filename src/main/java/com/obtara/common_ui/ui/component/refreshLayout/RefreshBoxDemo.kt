/*
 * Builds the refresh-box demo screen. It keeps refresh and load-more counters, sets up a
 * RefreshState whose callbacks load fake pages from the view model, starts the first load once,
 * and draws the counting content. It does that with over-scroll effects switched off.
 */
package com.obtara.common_ui.ui.component.refreshLayout

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.viewmodel.compose.viewModel

/**
 * An alias for the default header lambda defined next to the other demo pieces. Its two Dp
 * arguments are passed through unchanged.
 */
internal val refreshBoxHeader: @Composable ColumnScope.(Dp, Dp) -> Unit = RefreshBoxHeaderLambda

internal val refreshBoxFooter: @Composable ColumnScope.(Dp) -> Unit = RefreshBoxFooterLambda

/**
 * viewModel returns the same RefreshLayoutTestViewModel for the current ViewModelStoreOwner on
 * every recomposition, so loaded data outlives this composable's recompositions.
 */
@OptIn(ExperimentalFoundationApi::class)
internal val refreshBoxCountsDemo: @Composable () -> Unit = {
    val viewModel = viewModel<RefreshLayoutTestViewModel>()
    Box(Modifier, Alignment.TopStart) {
        // Kept across recompositions, so the counts shown below keep growing instead of resetting
        // to 0.
        val refreshCountState = remember { mutableStateOf(0) }
        val loadmoreCountState = remember { mutableStateOf(0) }
        val refreshState = rememberRefreshState(
            true,
            false,
            { pageIndex, _ ->
                val loadFakeDate = viewModel.suspendLoadFakeDate(pageIndex)
                // Counted only after the load returns, so a call that throws leaves the count
                // unchanged.
                refreshCountState.value = refreshCountState.value + 1
                // The load's result is returned unchanged as the callback's result; the counter is
                // only a side effect.
                loadFakeDate
            },
            { pageIndex, _ ->
                val loadFakeDate = viewModel.suspendLoadFakeDate(pageIndex)
                // Same rule as refresh: only completed load-more calls are counted.
                loadmoreCountState.value = loadmoreCountState.value + 1
                loadFakeDate
            },
        )
        // The key is a constant, so this block starts once when the box enters composition and is
        // not restarted on recomposition.
        LaunchedEffect(
            "model",
            RefreshBoxLaunchedEffectBlock(
                viewModel = viewModel,
                refreshState = refreshState,
            ),
        )
        // Over-scroll glow is switched off for the refresh content
        CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
            // The counter states are passed as MutableState rather than as values, so the content
            // reads them itself and recomposes when a load finishes.
            RefreshBoxOverScrollContent(
                refreshState = refreshState,
                viewModel = viewModel,
                refreshCountState = refreshCountState,
                loadmoreCountState = loadmoreCountState,
            )
        }
    }
}
