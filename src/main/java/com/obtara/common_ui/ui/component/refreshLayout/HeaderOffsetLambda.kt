/*
 * Works out a header's vertical pixel offset by taking the top animation value and subtracting
 * both the stored max height and the header height. The x offset stays zero.
 */
package com.obtara.common_ui.ui.component.refreshLayout

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

private class HeaderOffsetLambda(
    private val topOffset: State<Animatable<Float, AnimationVector1D>>,
    private val maxHeight: MutableState<Float>,
    private val headerHeight: MutableState<Float>
) : Function1<Density, IntOffset> {
    override fun invoke(density: Density): IntOffset {
        // With top 0, max height 800 and header 100, the offset is -900. A top of 900 brings it to
        // 0.
        return IntOffset(
            0,
            (topOffsetAnimatable(topOffset).value -
                    readMaxHeight(maxHeight) -
                    readHeaderHeight(headerHeight)).toInt()
        )
    }
}
