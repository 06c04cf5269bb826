/*
 * Snaps the bottom offset Animatable straight to the given value, cancelling any animation it is
 * running; it must be called from a coroutine.
 */
package com.obtara.common_ui.ui.component.refreshLayout

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.State

internal suspend fun snapBottomOffsetOnPreScroll(
    fl: Float,
    bottomOffset: State<Animatable<Float, AnimationVector1D>>
) {
    bottomOffset.value.snapTo(fl)
}
