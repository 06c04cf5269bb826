/*
 * Gives every card the same inset on all four sides, converting from dp on each call.
 */
package com.obtara.deji.ui.feed.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obtara.common_ui.util.DensityUtils

/**
 * Leaves room around each card so its shadow is not clipped: [horizontalDp] between neighbours
 * side by side, [verticalDp] between rows (both in dp).
 */
class ShadowItemDecoration(private val horizontalDp: Int = 0, private val verticalDp: Int = 0) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Each side gets half, so two neighbours together leave the full gap: if 10dp converts to
        // 30px, each side gets 15px and the outer edges keep 15px too.
        val h = DensityUtils.dp2px(view.context, horizontalDp.toFloat()) / 2
        val v = DensityUtils.dp2px(view.context, verticalDp.toFloat()) / 2
        outRect.set(h, v, h, v)
    }
}
