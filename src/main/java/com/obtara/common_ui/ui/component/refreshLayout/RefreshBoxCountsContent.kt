/*
 * Draws the test content for a refresh layout: a cyan column of fixed-height blocks showing the
 * refresh count, the load-more count and the size of the model's data list. Because the block
 * reads both MutableState values and the collected data flow, it recomposes whenever any of them
 * changes.
 */
package com.obtara.common_ui.ui.component.refreshLayout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * 内容是 带有刷新数 / 加载数统计的 刷新 布局
 */
class RefreshBoxCountsContent(
  private val model: RefreshLayoutTestViewModel,
  private val refreshCount: MutableState<Int> ,
  private val loadmoreCount: MutableState<Int>
) {

  /**
   * Declared as an extension on BoxScope, so it can only be invoked where a BoxScope receiver is
   * in scope, as inside RefreshBox's content lambda.
   */
  @Composable
  operator fun BoxScope.invoke() {
    Column(
      modifier = Modifier
        .background(Color.Cyan)
        .fillMaxWidth(),
      verticalArrangement = Arrangement.SpaceBetween,
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      /*刷新 计数*/
      Box(
        modifier = Modifier
          .height(600.dp)
          .background(Color.Green)
          .padding(top = 50.dp),
        contentAlignment = Alignment.TopStart
      ) {
        // Reading refreshCount.value here subscribes this text to the state, so an increment made
        // elsewhere redraws it.
        Text(text = "refreshCount: ${refreshCount.value}", style = MaterialTheme.typography.h5)
      }

      // Together with the three 600dp-or-list blocks, this spacer makes the column at least 1800dp
      // tall, keeping the refresh and load-more blocks far apart.
      Spacer(modifier = Modifier.height(600.dp))

      /*加载 计数*/
      Box(
        modifier = Modifier
          .height(600.dp)
          .background(Color.LightGray)
          .padding(bottom = 50.dp),
        contentAlignment = Alignment.TopStart
      ) {
        // align(BottomCenter) overrides the Box's TopStart alignment for this text; since padding
        // follows background, the text sits 50dp above the bottom of the grey area.
        Text(text = "loadmoreCount: ${loadmoreCount.value}",
          modifier = Modifier.align(Alignment.BottomCenter),
          style = MaterialTheme.typography.h5)
      }

      /*列表 计数*/
      val data = model.data.collectAsState()
      data.run {
        // Height grows with the list: 30 items give 300dp, of which the last 50dp is bottom
        // padding under the text.
        Box(
          modifier = Modifier
            .height((value.size * 10).dp)
            .background(Color.Magenta)
            .padding(bottom = 50.dp),
          contentAlignment = Alignment.TopStart
        ) {
          Text(text = "listSize: ${value.size}",
            modifier = Modifier.align(Alignment.BottomCenter),
            style = MaterialTheme.typography.h5)
        }
      }
    }
  }
}
