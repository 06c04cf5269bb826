/*
 * Shows a scrollable column with an optional header above the content and an optional footer below
 * it. It starts scrolled to headerWholeHeight, so the header begins out of view. A nested-scroll
 * connection reads and writes the shared RefreshState: it damps flings that reach into the header.
 * When a fling ends, the scroll position decides whether to hold at the refresh threshold, hide
 * the header again, or flag a load-more. A LaunchedEffect hides the header after RefreshFinish,
 * and the Empty state swaps all of this for a fixed placeholder.
 */
package com.obtara.common_ui.ui.component.refreshLayout

import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * RefreshBox(可刷新、可加载更多的容器布局)
 *
 * [header] 头部滚动视图
 *
 * [footer] 底部滚动视图
 */
@Composable
fun RefreshBox(
    refreshState: RefreshState,
    header: @Composable (ColumnScope.(overDragHeight: Dp, headerHeight: Dp) -> Unit) = { _, _ -> },
    footer: @Composable (ColumnScope.(bottomHeight: Dp) -> Unit) = { },
    content: @Composable BoxScope.() -> Unit
) {
    // The connection below is remembered once, so it reads the state through this wrapper to see
    // the latest refreshState passed in, not the first one.
    val latestState by rememberUpdatedState(newValue = refreshState)
    // 滚动控制器
    val scrollState = rememberScrollState(initial = latestState.headerWholeHeight)

    // Restarts on every state change. If the state changes again during the animation, this run is
    // cancelled before it resets the state to Idle.
    LaunchedEffect(latestState.state) {
        if (latestState.state == RefreshStateValue.RefreshFinish) {
            // animateScrollTo suspends until the animation ends, so Idle is set only once the
            // header is hidden again.
            scrollState.animateScrollTo(latestState.headerWholeHeight, tween(durationMillis = 600, delayMillis = 100))
            latestState.state = RefreshStateValue.Idle
        }
    }

    // 处理各种状态
    RefreshStateEffect(
        refreshState = latestState,
    )

    // 接管滚动
    val connection = remember {
        object : NestedScrollConnection {
            // 接管系统的滚动事件；处理快速滚动时顶部的阻尼效果
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                // Only flings are damped. Finger drags pass through unchanged.
                if (source == NestedScrollSource.Fling) {
                    val currentOffsetValue = scrollState.value
                    // 顶部开始阻尼
                    if (currentOffsetValue < latestState.headerWholeHeight) {
                        // Gives how far the view sits inside the header, in header heights.
                        // Example: headerWholeHeight 300, scroll value 150 and headerHeightPx 200
                        // give 0.75.
                        val offsetDragFraction =
                            (latestState.headerWholeHeight - currentOffsetValue).toFloat() / latestState.headerHeightPx
                        // Past one full header height there is no damping.
                        if (offsetDragFraction <= 1f) {
                            // The Offset returned here counts as consumed, so the scroll container
                            // moves by only available.y times refreshFlingRetardRate(fraction).
                            return Offset(
                                available.x,
                                available.y * (1f - refreshFlingRetardRate(offsetDragFraction)).toFloat()
                            )
                        }
                    }
                }
                // The default consumes nothing.
                return super.onPreScroll(available, source)
            }

            /**
             * Runs when a fling ends. A smaller scroll value means more of the header is showing.
             */
            override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
                // 监听滚动结束的状态
                if (latestState.state != RefreshStateValue.Empty) {
                    // 头部刷新的释放弹回
                    if (latestState.enableRefresh) {
                        val currentOffsetValue = scrollState.value
                        // Pulled past the threshold. Example: with overDragHeightPx 100 and value
                        // 40, the view holds at 100 and the state becomes Refreshing once the
                        // animation finishes.
                        if (currentOffsetValue < latestState.overDragHeightPx) {
                            scrollState.animateScrollTo(
                                latestState.overDragHeightPx,
                                tween(durationMillis = 600, delayMillis = 100)
                            )
                            latestState.state = RefreshStateValue.Refreshing
                        } else if (latestState.overDragHeightPx <= currentOffsetValue && currentOffsetValue <= latestState.headerWholeHeight) {
                            // The header is only partly shown, short of the threshold, so it is
                            // scrolled away with no change of state.
                            scrollState.animateScrollTo(
                                latestState.headerWholeHeight, tween(
                                    durationMillis = 600
                                )
                            )
                        }
                    }

                    // 底部加载的一些处理
                    if (latestState.enableLoadMore && latestState.state != RefreshStateValue.NoMoreData) {
                        val currentOffsetValue = scrollState.value
                        val maxOffset = scrollState.maxValue
                        // 若滚动到底部
                        if (currentOffsetValue + latestState.bottomHeightPx > maxOffset) {
                            latestState.state = RefreshStateValue.MoreLoading
                        }
                    }
                }
                // The default leaves all velocity unconsumed.
                return super.onPostFling(consumed, available)
            }
        }
    }

    // 可刷新&加载更多的布局
    if (latestState.state == RefreshStateValue.Empty) {
        // In the Empty state there is no scroll state and no connection in use, only a 100dp
        // placeholder.
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(100.dp)) {
            Text(text = "empty", modifier = Modifier.align(Alignment.Center))
        }
    } else {
        // nestedScroll sits outside verticalScroll, so the connection acts as the scrollable's
        // parent and receives its pre-scroll and post-fling events.
        Column(
            modifier = Modifier.nestedScroll(connection).verticalScroll(scrollState)
        ) {
            if (latestState.enableRefresh) {
                header(latestState.overDragHeight, latestState.headerHeight)
            }

            Box {
                content()
            }

            // Under NoMoreData the footer is removed and the fling check above is skipped, so no
            // further loads start.
            if (latestState.enableLoadMore && latestState.state != RefreshStateValue.NoMoreData) {
                footer(latestState.bottomHeight)
            }
        }
    }
}

@Composable
@Preview
fun RefreshBoxTest() {
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = MaterialTheme.colors.background
    ) {
        // The callbacks launch in this composition scope and wait 2.5 seconds to stand in for a
        // request before finishing.
        val scope = rememberCoroutineScope()
        val state = rememberRefreshState(
            headerWholeHeight = 100.dp,
            overDragHeight = 100.dp,
            bottomHeight = 100.dp,
            onRefresh = {
                scope.launch {
                    delay(2500)
                    finishRefresh(false)
                }
            },
            onLoadMore = {
                scope.launch {
                    delay(2500)
                    finishLoadMore()
                }
            }
        )
        RefreshBox(
            state,
            header = { _, _ ->
                Text(text = state.state.name, modifier = Modifier.align(Alignment.CenterHorizontally))
            },
            footer = {

            }) {
            Text(
                text = "我是尾巴", modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .height(100.dp)
            )
        }
    }
}
