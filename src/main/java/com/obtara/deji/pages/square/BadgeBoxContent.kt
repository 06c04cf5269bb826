/*
 * Supplies an empty composable lambda for a badge box slot, so nothing is drawn there.
 */
package com.obtara.deji.pages.square

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

val badgeBoxContent: @Composable BoxScope.() -> Unit = {}
