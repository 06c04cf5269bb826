/*
 * Works out a footer's vertical pixel offset from the bottom animation's current value plus the
 * stored footer height. The x offset is always zero and density is unused.
 */
package com.obtara.common_ui.ui.component.refreshLayout

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

private class FooterOffsetLambda(
    private val bottomOffset: State<Animatable<Float, AnimationVector1D>>,
    private val footerHeight: MutableState<Float>,
    private val topOffset: State<Animatable<Float, AnimationVector1D>>
) : Function1<Density, IntOffset> {
    /**
     * For example, bottom -40, footer 60 and top 30 give 50. A top of -30 adds nothing and gives
     * 20. toInt then truncates any fraction toward zero.
     */
    override fun invoke(density: Density): IntOffset {
        // A positive top offset also pushes the footer down
        return IntOffset(
            0, (bottomOffsetAnimatable(bottomOffset).value +
                    readFooterHeight(footerHeight) +
                    if (topOffsetAnimatable(topOffset).value > 0) topOffsetAnimatable(topOffset).value else 0f).toInt()
        )
    }
}
