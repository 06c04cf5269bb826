/*
 * A suspend block with the same body as PostScrollTopSnap: it snaps the top Animatable to
 * newOffset and ignores the scope.
 */
package com.obtara.common_ui.ui.component.refreshLayout

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

private class PostScrollTopSnapSecond(
    private val newOffset: Float,
    private val topOffset: State<Animatable<Float, AnimationVector1D>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // snapTo stops any animation running on this Animatable before setting the value.
        topOffsetAnimatable(topOffset).snapTo(newOffset)
    }
}
