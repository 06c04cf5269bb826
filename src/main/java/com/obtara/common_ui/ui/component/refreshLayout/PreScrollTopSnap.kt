/*
 * A suspend block, given a scope it ignores, that snaps the top Animatable to the public value fl.
 */
package com.obtara.common_ui.ui.component.refreshLayout

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

private class PreScrollTopSnap(
    val fl: Float,
    val topOffset: State<Animatable<Float, AnimationVector1D>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // snapTo stops any animation running on this Animatable and applies fl at once.
        topOffsetAnimatable(topOffset).snapTo(fl)
    }

}
