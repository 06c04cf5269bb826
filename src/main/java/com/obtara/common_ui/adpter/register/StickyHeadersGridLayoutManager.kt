/*
 * Draws the nearest sticky row at or above the first visible position pinned to the top of a
 * vertically scrolling grid. It does this by shifting that row's view with translationY, not by
 * laying it out again. The pin is recomputed after every layout pass and every vertical scroll.
 * Each time, the previously pinned view is reset first, so at most one view carries an offset. A
 * predicate that throws counts as not sticky.
 */
package com.obtara.common_ui.adpter.register

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A grid whose sticky rows (setStickyHeaders: true for a position) stay pinned at the top while
 * the rows after them scroll under, until the next sticky row pushes them up. A sticky row is
 * pinned while its view is still laid out.
 */
open class StickyHeadersGridLayoutManager(context: Context, spanCount: Int) :
    GridLayoutManager(context, spanCount) {

    private var isSticky: (Int) -> Boolean = { false }
    private var pinned: View? = null

    fun setStickyHeaders(isSticky: (Int) -> Boolean) {
        this.isSticky = isSticky
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        updatePinned()
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollVerticallyBy(dy, recycler, state)
        updatePinned()
        return scrolled
    }

    private fun updatePinned() {
        // The last pin is undone first, since that view may have scrolled or been recycled for
        // another position.
        pinned?.let { it.translationY = 0f; it.translationZ = 0f }
        pinned = null
        val first = findFirstVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION) return
        var header = RecyclerView.NO_POSITION
        // Searches upward from the first visible row for the sticky row that heads its section.
        for (position in first downTo 0) {
            if (runCatching { isSticky(position) }.getOrDefault(false)) {
                header = position
                break
            }
        }
        if (header == RecyclerView.NO_POSITION) return
        val view = findViewByPosition(header) ?: return
        // How far the row's top has gone above the top padding. For example, padding 0 and a
        // decorated top of -40 gives 40. A row whose top is still inside gives 0.
        var offset = (paddingTop - getDecoratedTop(view)).coerceAtLeast(0).toFloat()
        // The next sticky row below pushes this one up as it arrives.
        for (index in 0 until childCount) {
            val child = getChildAt(index) ?: continue
            val position = getPosition(child)
            if (position > header && runCatching { isSticky(position) }.getOrDefault(false)) {
                // Gap between the next sticky row's top and this row's untranslated bottom. For
                // example, a header from -40 to 60 with the next sticky top at 90 gives 30. That
                // cuts the offset of 40 to 30, so the header's bottom meets the next row's top.
                val limit = getDecoratedTop(child) - getDecoratedBottom(view)
                if (limit < offset) offset = limit.toFloat().coerceAtLeast(0f)
                break
            }
        }
        // A zero offset means the row already sits in its own place, so it is neither translated
        // nor remembered.
        if (offset > 0f) {
            view.translationY = offset
            // Raised so that the rows scrolling under it are drawn beneath it.
            view.translationZ = 1f
            pinned = view
        }
    }
}
