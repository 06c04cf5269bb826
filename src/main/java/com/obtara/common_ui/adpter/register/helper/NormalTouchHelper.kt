/*
 * Connects a RegisterAdapter's list to an ItemTouchHelper so rows can be reordered by dragging or
 * removed by swiping. The helper's callback is built around this object, and reorder and dismiss
 * events reach the adapter through onItemMove and onItemDismiss. The long-press and swipe flags
 * are exposed through the IItemTouchHelper properties and start off. A drag handle's touch
 * listener can call onDragTouch to start a drag at once; the helper must be attached to the
 * RecyclerView through attachToRecyclerView first.
 */
package com.obtara.common_ui.adpter.register.helper

import android.view.MotionEvent
import androidx.core.view.MotionEventCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.aracoix.register.RegisterAdapter
import java.util.Collections

/**
 *Describe:拖拽类
 */
class NormalTouchHelper(private val adapter: RegisterAdapter): IItemTouchHelper, OnStartDragListener {
    private var dragEnabled = false
    private var swipeEnabled = false

    private val touchHelperCallback: SimpleItemTouchHelperCallback = SimpleItemTouchHelperCallback(this)
    /**
     * Declared after touchHelperCallback so the callback already exists when the helper is
     * constructed.
     */
    private val mItemTouchHelper: ItemTouchHelper = ItemTouchHelper(touchHelperCallback)

    fun onDragTouch(
        event: MotionEvent,
        viewHolder: RecyclerView.ViewHolder
    ): Boolean {
        var handled = false
        // Masking strips the pointer-index bits, so a down event compares equal to ACTION_DOWN.
        val action: Int = MotionEventCompat.getActionMasked(event)
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                // Only a down event is consumed (true); every other action returns false and
                // passes on.
                handled = true
                onStartDrag(viewHolder)
            }
        }
        return handled
    }

    fun attachToRecyclerView(recyclerView: RecyclerView) {
        mItemTouchHelper.attachToRecyclerView(recyclerView)
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        // Exchanges two entries: moving position 0 to 1 in [A, B, C] gives [B, A, C]; out-of-range
        // positions throw.
        Collections.swap(adapter.list, fromPosition, toPosition)
        adapter.notifyItemMoved(fromPosition, toPosition)
        return true
    }

    override fun onItemDismiss(position: Int) {
        adapter.removeData(position)
    }

    override val isLongPressDragEnabled: Boolean
        get() = dragEnabled

    override fun setLongPressDragEnabled(dragEnabled: Boolean) {
        this.dragEnabled = dragEnabled
    }

    override val isItemViewSwipeEnabled: Boolean
        get() = swipeEnabled

    override fun setItemViewSwipeEnabled(swipeEnabled: Boolean) {
        this.swipeEnabled = swipeEnabled
    }

    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder?) {
        // A null holder is ignored.
        viewHolder?.let {
            mItemTouchHelper.startDrag(it)
        }
    }
}
