package com.obtara.common_ui.widget.collapsing

import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * A two-column staggered grid that keeps each item in the column it was first laid out in (no gap
 * handling that moves items between columns while scrolling).
 */
open class PersistentStaggeredGridLayoutManager @JvmOverloads constructor(
    spanCount: Int = 2,
    orientation: Int = VERTICAL
) : StaggeredGridLayoutManager(spanCount, orientation) {
    init {
        gapStrategy = GAP_HANDLING_NONE
    }
}
