/*
 * Puts RefreshBoxCountsContent inside RefreshBox, giving the refresh state to the container and
 * the model and both counters to the content.
 */
package com.obtara.common_ui.ui.component.refreshLayout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * 带有刷新/加载计数的
 */
class RefreshBoxWithCounts(
  private val refreshState: RefreshState,
  private val model: RefreshLayoutTestViewModel,
  private val refreshCount: MutableState<Int> ,
  private val loadmoreCount: MutableState<Int>
) {
  @Composable
  operator fun invoke() {
    // run makes the new content object the receiver, so invoke() resolves to its BoxScope
    // extension using the lambda's BoxScope.
    RefreshBox(
      refreshState = refreshState,
      content = {
        RefreshBoxCountsContent(
          model = model,
          refreshCount =  refreshCount,
          loadmoreCount = loadmoreCount,
        ).run { invoke() }
      }
    )
  }
}
