/*
 * Supplies the pieces of a pull-to-refresh list: a damping curve for drag rates, a saveable
 * RefreshState factory, header and footer slots tagged with layout ids for an enclosing layout,
 * and an effect that drives the state machine. RefreshStateEffect reacts to each state change by
 * calling the caller's onRefresh or onLoadMore and writing the next state, which relaunches the
 * effect.
 */
package com.obtara.common_ui.ui.component.refreshLayout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Dp
import com.obtara.deji.util.ex.logE
import kotlin.math.abs
import kotlin.math.ln

val TAG = "compose_refresh"

/**
 * 阻尼算法
 */
val refreshFlingRetardRate: (Float) -> Float = { rate: Float ->
    val coercedRate = rate.coerceIn(0f, 1f)
    var refreshRate = coercedRate.toDouble()
    var refreshRetard = 0.0
    if (refreshRate < 0.85) {
        logE(TAG, "RetardRate-->rate:$coercedRate")
        // With the rate clamped to 0..1, a rate of 0 gives 0.85·|ln(1/e)|/(1−1/e) ≈ 1.345 and 0.5
        // gives about 0.19. The result hits 0 near 0.632, where the log argument is 1, then abs
        // makes it rise again to about 0.21 at 0.8. Rates of 0.85 and above return 0.
        refreshRetard = 0.85 * abs(ln(refreshRate + (1 / Math.E))) / (1 - (1 / Math.E))
        logE(TAG, "RetardRate-->Retard:$refreshRetard")
    }

    refreshRetard.toFloat()
}
@Composable
fun rememberRefreshState(
    enableRefresh: Boolean = true,
    enableLoadMore: Boolean = false,
    onRefresh: suspend (page: Int, refreshState: RefreshState) -> Boolean = { i: Int, refreshState: RefreshState ->
        false
    },
    onLoadMore: suspend (page: Int, refreshState: RefreshState) -> Boolean = { i: Int, refreshState: RefreshState ->
        false
    }
): RefreshState {
 // Init runs only on first composition and is not used when the state is restored through Saver.
 // Later changes to the flags or callbacks passed here therefore never reach the remembered state.
 return rememberSaveable(saver = RefreshState.Saver, init =
     { RefreshState(
         state = RefreshStateValue.Empty,
         onRefresh = onRefresh,
         onLoadMore = onLoadMore,
         enableRefresh = enableRefresh,
         enableLoadMore = enableLoadMore) }
 )
}

@Composable
fun ColumnScope.RefreshHeader(overDragHeight: Dp, headerHeight: Dp) {
    Box(modifier = Modifier
        .fillMaxWidth()
        .align(alignment = Alignment.CenterHorizontally)
        .background(color = Color.White)
        .height(overDragHeight)
        .layoutId("headerMargin")) {
        Text(text = "松开刷新", modifier = Modifier.align(Alignment.BottomCenter))
    }
    Box(modifier = Modifier
        .fillMaxWidth()
        .align(alignment = Alignment.CenterHorizontally)
        .background(color = Color.Yellow)
        .height(headerHeight)
        .layoutId("header")) {
        Text(text = "继续下拉可以刷新哦\\（￣︶￣）/", modifier = Modifier
            .align(Alignment.BottomCenter)
            .padding(bottom = headerHeight / 3))
    }
}
@Composable
fun ColumnScope.RefreshFooter(bottomHeight: Dp) {
    Box(modifier = Modifier
        .fillMaxWidth()
        .align(Alignment.CenterHorizontally)
        .height(bottomHeight)
        .layoutId("footer")) {
        CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
    }
}

@Composable
fun RefreshStateEffect(refreshState: RefreshState) {
    val stateValue = rememberUpdatedState(refreshState)
    val state = stateValue.value.state
    // Keyed on the state value, so each write to state below cancels this coroutine and starts a
    // new one for the new value. For example, MoreLoadFinish relaunches and then moves on to Idle.
    LaunchedEffect(key1 = state) {
        when(stateValue.value.state) {
            RefreshStateValue.DataComing -> {
                stateValue.value.state = RefreshStateValue.Idle
            }
            RefreshStateValue.Refreshing -> {
                // Refresh always requests page 1 and resets currentPage to 1 whatever the result.
                // A false return becomes NoMoreData.
                val isFinish = stateValue.value.onRefresh(1,stateValue.value)
                stateValue.value.currentPage = 1
                if (isFinish) {
                    stateValue.value.state = RefreshStateValue.RefreshFinish
                } else {
                    stateValue.value.state = RefreshStateValue.NoMoreData
                }
            }
            RefreshStateValue.MoreLoading -> {
                // Requests the next page, e.g. currentPage 2 asks for 3. currentPage advances only
                // on a true return, so after a false return the next load asks for the same page
                // again.
                val isFinish = stateValue.value.onLoadMore(stateValue.value.currentPage + 1,stateValue.value)
                if (isFinish) {
                    stateValue.value.currentPage++
                    stateValue.value.state = RefreshStateValue.MoreLoadFinish
                } else {
                    stateValue.value.state = RefreshStateValue.NoMoreData
                }
            }
            RefreshStateValue.MoreLoadFinish -> {
                stateValue.value.state = RefreshStateValue.Idle
            }
            else -> {

            }
        }
    }
}
