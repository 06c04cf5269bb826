/*
 * RecyclerView decoration for staggered grids. It splits the horizontal space so the gaps between
 * columns are equal and the outer edges are zero, and it adds space under every item.
 */
package com.obtara.deji.pages.discover.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * 瀑布流间距：item 之间横向、纵向都留 space，整行（full span）不加左右间距。
 */
class StaggeredGridItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Views without staggered layout params, or a parent using another layout manager, get no
        // offsets.
        val params = view.layoutParams as? StaggeredGridLayoutManager.LayoutParams ?: return
        val manager = parent.layoutManager as? StaggeredGridLayoutManager ?: return
        // Full-span items return with all offsets zero, including the bottom.
        if (params.isFullSpan) return
        val spanCount = manager.spanCount
        val column = params.spanIndex
        // 每列分到相同的左右间距，首尾两列外侧为 0
        outRect.left = column * space / spanCount
        outRect.right = space - (column + 1) * space / spanCount
        outRect.bottom = space
    }
}
