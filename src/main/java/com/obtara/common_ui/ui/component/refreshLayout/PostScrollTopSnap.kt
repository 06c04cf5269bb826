/*
 * A suspend block, given a coroutine scope it ignores, that jumps the top Animatable straight to
 * newOffset.
 */
package com.obtara.common_ui.ui.component.refreshLayout

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

private class PostScrollTopSnap(
    private val newOffset: Float,
    private val topOffset: State<Animatable<Float, AnimationVector1D>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // snapTo stops any animation running on this Animatable and sets the value at once.
        topOffsetAnimatable(topOffset).snapTo(newOffset)
    }
}
