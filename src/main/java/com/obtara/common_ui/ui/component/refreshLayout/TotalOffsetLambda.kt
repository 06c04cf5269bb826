/*
 * Works out a vertical pixel offset as the sum of the top and bottom animation values. The x
 * offset stays zero and density is unused.
 */
package com.obtara.common_ui.ui.component.refreshLayout

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

private class TotalOffsetLambda(
    private val topOffset: State<Animatable<Float, AnimationVector1D>>,
    private val bottomOffset: State<Animatable<Float, AnimationVector1D>>
) : Function1<Density, IntOffset> {
    override fun invoke(density: Density): IntOffset {
        // For example, top 50 and bottom -20 give 30. A sum of 29.7 truncates to 29.
        return IntOffset(
            0,
            (topOffsetAnimatable(topOffset).value +
                    bottomOffsetAnimatable(bottomOffset).value).toInt()
        )
    }
}
