package com.obtara.common_ui.ui.component.refreshLayout

import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import kotlin.math.abs

/**
 * A pull-to-refresh container using [LazyColumn].
 * @param refreshState the state object to be used to control or observe the refresh state.
 * @param modifier the modifier to apply to this layout.
 * @param contentPadding a padding around the whole content. This will add padding for the
 * content after it has been clipped, which is not possible via [modifier] param. You can use it
 * to add a padding before the first item or after the last one. Use [Arrangement.spacedBy] to add
 * spaces between items.
 * @param reverseLayout reverse the direction of scrolling and layout, when `true` items will be
 * composed from the bottom to the top
 * @param verticalArrangement The vertical arrangement of the items. This property should only be
 * used when [reverseLayout] is `false`, to place spaces between items and the start/end of the list.
 * If the direction of layout is vertical and [reverseLayout] is `true`, specify the bottom or
 * center arrangement here.
 * @param horizontalAlignment The horizontal alignment of the items. This property should only be
 * used when the direction of layout is vertical.
 * @param flingBehavior logic describing fling behavior.
 * @param content the [LazyListScope] content of this lazy list.
 */
@Composable
fun RefreshLazyColumn(
    refreshState: RefreshState,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical =
        if (!reverseLayout) Arrangement.Top else Arrangement.Bottom,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    header: @Composable ColumnScope.(overDragHeight: Dp,headerHeight: Dp) -> Unit = {overDragHeight,_->
        Box(
            Modifier
                .fillMaxWidth()
                .height(overDragHeight), contentAlignment = Alignment.Center) {
            Text(text = "loading")
        }
    },
    footer: @Composable ColumnScope.(bottomHeight: Dp) -> Unit = {
        Box(
            Modifier
                .fillMaxWidth()
                .height(it), contentAlignment = Alignment.Center) {
            Text(text = "loading...")
        }
    },
    content: LazyListScope.() -> Unit,
) {
    // The connection below is remembered once, so it reads the state through this holder to see
    // the latest refreshState rather than the first one passed.
    val latestRefreshState = rememberUpdatedState(newValue = refreshState)
    // Starting at item 1 keeps the header (item 0) scrolled out of view; without that header
    // (enableRefresh off) the list starts at item 0.
    val scrollState = rememberLazyListState(initialFirstVisibleItemIndex = if (refreshState.enableRefresh) 1 else 0)
    // Keyed on the state value, so setting Idle below relaunches this effect, which then does
    // nothing.
    LaunchedEffect(key1 = latestRefreshState.value.state){
        if(latestRefreshState.value.state == RefreshStateValue.RefreshFinish){
            // Suspends until the header is hidden again, so Idle is set only after the animation
            // ends.
            scrollState.animateScrollToItem(1, 0)
            latestRefreshState.value.state = RefreshStateValue.Idle
        }
    }
    RefreshStateEffect(refreshState = latestRefreshState.value)

    val connection = remember {
        object : NestedScrollConnection {
            override fun onPreScroll(
                available: Offset,
                source: NestedScrollSource
            ): Offset {
                if (source == NestedScrollSource.Fling) {
                    // first() throws if the list has no visible items.
                    val visibleItemsInfo = scrollState.layoutInfo.visibleItemsInfo.first()
                    if (visibleItemsInfo.index == 0) {
                        // Share of the header still showing, e.g. headerWholeHeight 300, offset
                        // -150 and headerHeightPx 200 give 0.75.
                        val heightRatio =
                            (latestRefreshState.value.headerWholeHeight - abs(visibleItemsInfo.offset)) / latestRefreshState.value.headerHeightPx.toFloat()
                        if (heightRatio <= 1) {
                            val flingRetardRate =
                                refreshFlingRetardRate(heightRatio)
                            // onPreScroll returns what this connection consumes, so taking this
                            // share of the fling leaves only the rest for the list.
                            val retardRate = 1 - flingRetardRate
                            return Offset(available.x, available.y * retardRate.toFloat())
                        }
                    }

                }
                return super.onPreScroll(available, source)
            }

            override fun onPostScroll(
                consumed: Offset,
                available: Offset,
                source: NestedScrollSource
            ): Offset {
                return super.onPostScroll(consumed, available, source)
            }

            override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
                // In Empty no list is composed, so there is nothing to settle.
                if (latestRefreshState.value.state == RefreshStateValue.Empty) {
                    return super.onPostFling(consumed, available)
                }
                if (latestRefreshState.value.enableRefresh) {
                    val visibleItemsInfo = scrollState.layoutInfo.visibleItemsInfo.first()
                    if (visibleItemsInfo.index == 0) {
                        // A release within the over-drag zone scrolls by the remaining distance so
                        // item 0 rests at -overDragHeightPx, e.g. overDragHeightPx 150 and offset
                        // -60 scroll 90 px.
                        if (visibleItemsInfo.offset <= 0 && visibleItemsInfo.offset > -latestRefreshState.value.overDragHeightPx) {
                            val difference =
                                latestRefreshState.value.overDragHeightPx - abs(visibleItemsInfo.offset)
                            scrollState.animateScrollBy(
                                difference.toFloat(),
                                animationSpec = tween(
                                    durationMillis = 600,
                                    delayMillis = 100
                                )
                            )
                            // Set only after the settle animation has finished.
                            latestRefreshState.value.state = RefreshStateValue.Refreshing
                        } else if (visibleItemsInfo.offset <= -latestRefreshState.value.overDragHeightPx) {
                            scrollState.animateScrollToItem(1, 0)
                        }
                    }
                }
                if(latestRefreshState.value.enableLoadMore && latestRefreshState.value.state != RefreshStateValue.NoMoreData && latestRefreshState.value.state != RefreshStateValue.Refreshing){
                    // This holds the last visible item, not a count; reaching the list's final
                    // index (the footer when shown) starts loading more.
                    val totalItemCount = scrollState.layoutInfo.visibleItemsInfo.last()
                    if(totalItemCount.index == scrollState.layoutInfo.totalItemsCount -1 ){
                        latestRefreshState.value.state = RefreshStateValue.MoreLoading
                    }
                }

                return super.onPostFling(consumed, available)
            }
        }
    }
    // This fixed-height box replaces the list, so the scroll connection is not attached while
    // Empty.
    if(latestRefreshState.value.state == RefreshStateValue.Empty){
        Box(
            modifier = Modifier.fillMaxWidth().height(100.dp)
        ) {
            Text(text = "empty", modifier = Modifier.align(Alignment.Center))
        }
    }else{
        LazyColumn(
            modifier = modifier.nestedScroll(connection),
            state = scrollState,
            contentPadding = contentPadding,
            reverseLayout = reverseLayout,
            verticalArrangement = verticalArrangement,
            horizontalAlignment = horizontalAlignment,
            flingBehavior = flingBehavior,
        ) {
            // The index checks above assume item 0 is this header whenever refresh is enabled.
            if(latestRefreshState.value.enableRefresh){
                item {
                    Column {
                        header(
                            latestRefreshState.value.overDragHeight,
                            latestRefreshState.value.headerHeight)
                    }
                }
            }
            content()
            // Dropping the footer on NoMoreData matches the load-more check in onPostFling.
            if(latestRefreshState.value.enableLoadMore && latestRefreshState.value.state != RefreshStateValue.NoMoreData){
                item {
                    Column {
                        footer(
                            latestRefreshState.value.bottomHeight)
                    }
                }
            }

        }
    }

}


@Composable
fun RefreshLazyColumnTest() {
    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colors.background) {
    }
}
