/*
 * Places a header so that it ends where the top offset begins. The y offset is the top animation
 * value minus the header height.
 */
package com.obtara.common_ui.ui.component.refreshLayout

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

private class TopOffsetHeaderLambda(
    private val topOffset: State<Animatable<Float, AnimationVector1D>>,
    private val headerHeight: MutableState<Float>
) : Function1<Density, IntOffset> {
    override fun invoke(density: Density): IntOffset {
        // With a header of 100, a top of 0 gives -100 and a top of 100 gives 0.
        return IntOffset(
            0,
            (topOffsetAnimatable(topOffset).value -
                    readHeaderHeight(headerHeight)).toInt()
        )
    }
}
