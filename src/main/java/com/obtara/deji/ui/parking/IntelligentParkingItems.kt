/*
 * Holds the Compose content for the parking list's top block, bottom block and divider rows, each
 * as a single shared lambda.
 */
package com.obtara.deji.ui.parking

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obtara.common_ui.ui.theme.lineColor

/**
 * Lambdas live in an object so each is created once and reused.
 */
object IntelligentParkingItems {

  //region lambda

  internal val parkingTopItem: @Composable LazyItemScope.() -> Unit = {
    ParkingTop()
  }

  /**
   * The top and bottom items take LazyItemScope as receiver so they can be passed straight to a
   * lazy list's item call; the divider has no receiver and can be called anywhere.
   */
  internal val parkingBottomItem: @Composable LazyItemScope.() -> Unit = {
    ParkingBottom()
  }

  /**
   * Modifier order matters: padding comes before background, so the 1dp line is inset 15dp on each
   * side.
   */
  internal val insetDividerItem: @Composable () -> Unit = {
    Spacer(
      modifier =
          Modifier
              .height(1.dp)
              .padding(horizontal = 15.dp)
              .background(color = lineColor)
    )
  }
  //endregion lambda

}
