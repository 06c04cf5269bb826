/*
 * Implements a pull-to-refresh container on Compose nested scrolling, together with a default
 * header and footer, state helpers and demo-list rows. RefreshLayoutState holds two pixel offsets
 * as Animatables plus a phase. The layout's NestedScrollConnection moves topOffset as the child
 * scrolls, and on fling it either runs the refresh or snaps back. The header and content read
 * topOffset only when they are placed. autoRefresh and the fling path follow the same sequence:
 * set Refreshing, animate to header height, await onRefresh, then finish.
 */
package com.obtara.common_ui.ui.component.refreshLayout

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/** Where a RefreshLayout is: idle, pulled, released past the header, refreshing, or done. */
enum class RefreshEnum {
    Normal,
    PullingDown,
    ReleaseToRefresh,
    Refreshing,
    RefreshFinish,
}

/**
 * The state of a RefreshLayout: how far its content is pulled down (topOffset) or pushed up
 * (bottomOffset), in pixels, and where it is (refreshEnum).
 */
@Stable
class RefreshLayoutState internal constructor(internal val scope: CoroutineScope) {
    /**
     * 0 means the header is hidden. headerHeightPx means the header is fully shown. A drag can go
     * up to twice that.
     */
    val topOffset: Animatable<Float, AnimationVector1D> = Animatable(0f)
    val bottomOffset: Animatable<Float, AnimationVector1D> = Animatable(0f)
    /**
     * Backed by snapshot state, so setting it recomposes the header with the new phase.
     */
    var refreshEnum by mutableStateOf(RefreshEnum.Normal)
        internal set
    /**
     * Stays 0 until RefreshLayout has composed with this state, so an autoRefresh before that
     * animates to 0 and shows no header.
     */
    internal var headerHeightPx = 0f
    internal var onRefresh: suspend () -> Unit = {}

    /** Pulls the header out and refreshes, as if the user had pulled. */
    suspend fun autoRefresh() {
        // A second autoRefresh during a refresh returns at once and does not start onRefresh
        // twice.
        if (refreshEnum == RefreshEnum.Refreshing) return
        refreshEnum = RefreshEnum.Refreshing
        topOffset.animateTo(headerHeightPx)
        // Suspends until the caller's refresh returns. If it throws, the exception leaves
        // autoRefresh before finish runs.
        onRefresh()
        finish()
    }

    internal suspend fun finish() {
        // RefreshFinish is held while the header slides back, so the header can show its finished
        // text. Normal is set only after the animation ends.
        refreshEnum = RefreshEnum.RefreshFinish
        topOffset.animateTo(0f)
        refreshEnum = RefreshEnum.Normal
    }
}

@Composable
fun rememberRefreshLayoutState(): RefreshLayoutState {
    val scope = rememberCoroutineScope()
    // The scope belongs to this composition and is cancelled when it leaves. Without a key,
    // remember keeps one state for the composable's lifetime.
    return remember { RefreshLayoutState(scope) }
}

/**
 * Pull-to-refresh around scrolling content: pulling down at the content's top shows the header;
 * letting go past the header's height runs onRefresh, after which the header slides away.
 */
@Composable
fun RefreshLayout(
    state: RefreshLayoutState,
    onRefresh: suspend () -> Unit,
    modifier: Modifier = Modifier,
    header: @Composable BoxScope.(RefreshEnum) -> Unit = { RefreshLayoutHeaderSlot.invoke(this, it) },
    content: @Composable () -> Unit
) {
    // The same 60dp as CommonRefreshHeader's own height, so the default header exactly fills the
    // slot.
    val headerHeight = 60.dp
    val headerPx = with(LocalDensity.current) { headerHeight.toPx() }
    // The connection below is remembered per state and not rebuilt when onRefresh changes. Reading
    // through rememberUpdatedState makes it call the newest lambda.
    val latestOnRefresh by rememberUpdatedState(onRefresh)
    // Written on every recomposition, so a density change updates the pixel height used by
    // autoRefresh and the fling logic.
    state.headerHeightPx = headerPx
    state.onRefresh = { latestOnRefresh() }
    val connection = remember(state) {
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                // While pulled, scrolling up first pushes the header back.
                val top = state.topOffset.value
                if (available.y < 0 && top > 0 && state.refreshEnum != RefreshEnum.Refreshing) {
                    // available.y and -top are both negative, so this takes whichever is closer to
                    // zero. With top = 40 and available.y = -100 it consumes -40, the header
                    // reaches 0, and the other -60 goes to the content.
                    val consumed = maxOf(available.y, -top)
                    state.scope.launch { state.topOffset.snapTo(top + consumed) }
                    return Offset(0f, consumed)
                }
                return Offset.Zero
            }

            override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
                // What the content could not scroll down at its top pulls the header, with drag.
                if (available.y > 0 && source == NestedScrollSource.UserInput && state.refreshEnum != RefreshEnum.Refreshing) {
                    // Drag moves the header at half the finger's speed: 100px of finger becomes
                    // 50px. At 3x density the 60dp header is 180px and the cap is 360px.
                    val next = (state.topOffset.value + available.y * 0.5f).coerceAtMost(headerPx * 2)
                    state.scope.launch { state.topOffset.snapTo(next) }
                    state.refreshEnum = if (next >= headerPx) RefreshEnum.ReleaseToRefresh else RefreshEnum.PullingDown
                    // All leftover downward scroll is consumed, so nothing beyond the header
                    // receives it. Only UserInput counts, so a fling's momentum never pulls the
                    // header.
                    return Offset(0f, available.y)
                }
                return Offset.Zero
            }

            override suspend fun onPreFling(available: Velocity): Velocity {
                val top = state.topOffset.value
                // With nothing pulled, or a refresh already running, zero is returned and the
                // fling is left wholly to the content.
                if (top <= 0f || state.refreshEnum == RefreshEnum.Refreshing) return Velocity.Zero
                if (top >= headerPx) {
                    state.refreshEnum = RefreshEnum.Refreshing
                    state.topOffset.animateTo(headerPx)
                    // onPreFling suspends here until the refresh and the slide-back are done; only
                    // then does it report the fling consumed.
                    state.onRefresh()
                    state.finish()
                } else {
                    state.topOffset.animateTo(0f)
                    state.refreshEnum = RefreshEnum.Normal
                }
                // The whole velocity is reported as consumed, so the list does not fling on after
                // the header is released.
                return available
            }
        }
    }
    Box(modifier = modifier.nestedScroll(connection)) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(headerHeight)
                .offset { IntOffset(0, (state.topOffset.value - headerPx).roundToInt()) }
        ) {
            header(state.refreshEnum)
        }
        Box(modifier = Modifier
            .fillMaxSize()
            .offset { IntOffset(0, state.topOffset.value.roundToInt()) }) {
            content()
        }
    }
}

/** The default header: a spinner while refreshing, else what letting go would do. */
@Composable
fun CommonRefreshHeader(refreshEnum: RefreshEnum) {
    Box(modifier = Modifier
        .fillMaxWidth()
        .height(60.dp)) {
        // Normal and PullingDown both fall to the else branch and show the same pull text.
        when (refreshEnum) {
            RefreshEnum.Refreshing -> CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            RefreshEnum.ReleaseToRefresh -> Text("松开刷新", modifier = Modifier.align(Alignment.Center))
            RefreshEnum.RefreshFinish -> Text("刷新完成", modifier = Modifier.align(Alignment.Center))
            else -> Text("下拉刷新", modifier = Modifier.align(Alignment.Center))
        }
    }
}

/** The default footer: a spinner. */
@Composable
fun CommonRefreshFooter() {
    Box(modifier = Modifier
        .fillMaxWidth()
        .height(50.dp)) {
        CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
    }
}

// Helpers of the layout's measuring and placing lambdas.

internal fun readHeaderHeight(height: MutableState<Float>): Float = height.value
internal fun writeHeaderHeight(height: MutableState<Float>, value: Float) { height.value = value }
internal fun readFooterHeight(height: MutableState<Float>): Float = height.value
internal fun writeFooterHeight(height: MutableState<Float>, value: Float) { height.value = value }
internal fun readMaxHeight(height: MutableState<Float>): Float = height.value
internal fun writeMaxHeight(height: MutableState<Float>, value: Float) { height.value = value }

/**
 * Returns the Animatable held by the State, not its current value, so callers can animate or snap
 * it.
 */
internal fun topOffsetAnimatable(offset: State<Animatable<Float, AnimationVector1D>>) = offset.value
internal fun bottomOffsetAnimatable(offset: State<Animatable<Float, AnimationVector1D>>) = offset.value

// The rows of the RefreshLayout demo list.

internal fun headerItemContent(): @Composable LazyItemScope.() -> Unit = {
    Box(modifier = Modifier
        .fillMaxWidth()
        .height(120.dp)
        .background(Color.LightGray)) {
        Text("header", modifier = Modifier.align(Alignment.Center))
    }
}

internal fun stickyHeaderContent(refreshState: RefreshLayoutState): @Composable LazyItemScope.() -> Unit = {
    RefreshLayoutTestStickyHeader(refreshState)
}

/**
 * The index and the list State are handed on as they are; RefreshLayoutTestItem reads the current
 * list itself.
 */
internal fun itemContent(listData: State<ArrayList<String>>): @Composable LazyItemScope.(Int) -> Unit = { index ->
    RefreshLayoutTestItem(index, listData)
}
