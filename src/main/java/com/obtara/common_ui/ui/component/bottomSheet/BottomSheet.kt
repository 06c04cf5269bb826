/*
 * Shows a white column with a header over a vertically scrolling body, and lets the user drag or
 * fling the whole sheet down off screen and back up. A Material swipeable state holds the sheet's
 * vertical offset between two anchors: zero when shown and the container height when hidden. A
 * nested scroll connection sends the body's scroll and fling deltas to that swipe state, so
 * gestures inside the body can also move the sheet. The swipe offset is then applied to the sheet
 * as a pixel offset.
 */
package com.obtara.common_ui.ui.component.bottomSheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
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
import kotlin.math.roundToInt

@OptIn(ExperimentalMaterialApi::class)
@Composable
@Stable
fun FullHeightBottomSheet(
    header: @Composable () -> Unit,
    body: @Composable () -> Unit
) {
    // The sheet starts at the expanded anchor, offset zero.
    val swipeState = rememberSwipeableState(initialValue = States.EXPANDED)

    val scrollState = rememberScrollState()

    BoxWithConstraints {
        // Anchors are in pixels, so the Dp height limit is converted with the current density.
        val maxHeight =
            with(LocalDensity.current) { this@BoxWithConstraints.maxHeight.toPx() }

        val nestedScrollConnection = remember {
            object : NestedScrollConnection {
                override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
                    when {
                        // A negative y means the content is pushed upward, and the sheet takes it
                        // first. For example, with the sheet at 300px, a -50 drag moves it to
                        // 250px. The body then gets only what performDrag did not consume.
                        available.y < 0 -> {
                            swipeState.performDrag(available.y).toOffset()
                        }
                        else -> Offset.Zero
                    }

                /**
                 * Whatever the body could not use goes to the sheet, such as a downward drag once
                 * the body is at its top.
                 */
                override fun onPostScroll(
                    consumed: Offset,
                    available: Offset,
                    source: NestedScrollSource
                ): Offset =
                    swipeState.performDrag(available.y).toOffset()

                override suspend fun onPreFling(available: Velocity): Velocity =
                    when {
                        // An upward fling goes to the sheet only while the body sits at its top.
                        // Returning the full velocity keeps the body from flinging too.
                        available.y < 0 && scrollState.value == 0 -> {
                            swipeState.performFling(velocity = available.y)
                            available
                        }
                        else -> Velocity.Zero
                    }

                override suspend fun onPostFling(
                    consumed: Velocity,
                    available: Velocity
                ): Velocity {
                    // Leftover fling velocity lets the sheet settle at an anchor.
                    swipeState.performFling(velocity = available.y)
                    return super.onPostFling(consumed, available)
                }

                private fun Float.toOffset(): Offset = Offset(0f, this)
            }
        }
        // With an 800px tall container, the sheet is shown at 0 and hidden at 800, fully below the
        // visible area.
        val anchors = mapOf(
            0f to States.EXPANDED,
            maxHeight to States.COLLAPSED
        )
        Box(
            modifier = Modifier
                .swipeable(
                    state = swipeState,
                    anchors = anchors,
                    orientation = Orientation.Vertical
                )
                .nestedScroll(nestedScrollConnection)
                .offset {
                    // The offset lambda reads the swipe offset at layout time, so dragging moves
                    // the sheet without recomposing its content.
                    IntOffset(
                        x = 0,
                        y = swipeState.offset.value.roundToInt()
                    )
                }
        ) {
            Column(
                Modifier
                    .fillMaxHeight()
                    .background(color = Color.White),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            )
            {
                header()
                // The body scrolls with scrollState, which onPreFling checks to see whether the
                // body is at its top.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .verticalScroll(scrollState)
                ) {
                    body()
                }

            }
        }
    }
}
