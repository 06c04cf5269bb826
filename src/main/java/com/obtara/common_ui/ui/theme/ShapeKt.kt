/*
 * Material corner shapes rounded by 4, 8 and 24 dp, passed to MaterialTheme by all three theme
 * functions in ThemeKt.
 */
package com.obtara.common_ui.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

val Shapes = Shapes(
    small = RoundedCornerShape(4.dp),
    medium = RoundedCornerShape(8.dp),
    large = RoundedCornerShape(24.dp)
)
