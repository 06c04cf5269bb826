/*
 * Implemented by whatever owns the rows. SimpleItemTouchHelperCallback reads the two flags and
 * forwards each move and swipe, with adapter positions, to onItemMove and onItemDismiss.
 */
package com.obtara.common_ui.adpter.register.helper

/**
 * What a drag-and-swipe helper does with the adapter's rows, and whether dragging and swiping
 * are on.
 */
interface IItemTouchHelper {
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean

    fun onItemDismiss(position: Int)

    val isLongPressDragEnabled: Boolean

    fun setLongPressDragEnabled(dragEnabled: Boolean)

    val isItemViewSwipeEnabled: Boolean

    fun setItemViewSwipeEnabled(swipeEnabled: Boolean)
}
