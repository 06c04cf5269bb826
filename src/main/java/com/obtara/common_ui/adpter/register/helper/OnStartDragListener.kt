/*
 * A single callback, taking a possibly null holder, through which the owner of the rows is asked
 * to begin dragging one of them.
 */
package com.obtara.common_ui.adpter.register.helper

import androidx.recyclerview.widget.RecyclerView

interface OnStartDragListener {
    /** Starts dragging the row of viewHolder. */
    fun onStartDrag(viewHolder: RecyclerView.ViewHolder?)
}
