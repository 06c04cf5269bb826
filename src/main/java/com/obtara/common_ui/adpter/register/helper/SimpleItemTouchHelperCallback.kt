/*
 * Adapts ItemTouchHelper to an IItemTouchHelper. Every enable check, move and swipe is delegated,
 * passing the holders' adapter positions. The movement flags are chosen from the layout manager at
 * the time of each call: four-way drags in a grid, vertical drags otherwise. Swipes always go to
 * either side.
 */
package com.obtara.common_ui.adpter.register.helper

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Passes drags (up and down, and sideways in a grid) and side swipes to the helper, which decides
 * whether they are enabled and moves or removes the rows.
 */
class SimpleItemTouchHelperCallback(private val helper: IItemTouchHelper) : ItemTouchHelper.Callback() {

    override fun isLongPressDragEnabled(): Boolean = helper.isLongPressDragEnabled

    override fun isItemViewSwipeEnabled(): Boolean = helper.isItemViewSwipeEnabled

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // The type check also matches subclasses such as StickyHeadersGridLayoutManager, which
        // therefore get four-way drags too.
        val dragFlags = if (recyclerView.layoutManager is GridLayoutManager) {
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        } else {
            ItemTouchHelper.UP or ItemTouchHelper.DOWN
        }
        // START and END follow the layout direction, so swipes behave the same in right-to-left
        // layouts.
        val swipeFlags = ItemTouchHelper.START or ItemTouchHelper.END
        return makeMovementFlags(dragFlags, swipeFlags)
    }

    /**
     * The helper's return value tells ItemTouchHelper whether the move happened. A holder that is
     * no longer bound reports NO_POSITION here.
     */
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = helper.onItemMove(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        helper.onItemDismiss(viewHolder.bindingAdapterPosition)
    }
}
