/*
 * DragFloatLayout calls this when a touch ends without moving past the touch slop.
 */
package com.obtara.common_ui.widget.relativelayout.listener

/** A tap on a floating drag view (not the end of a drag). */
fun interface OnViewClickListener {
    fun onClickListener()
}
