/*
 * Inflates its layout into a DragFloatLayout and exposes the image as icon and the close button as
 * colse. Nothing here sets a click action on colse, so taps on it do nothing until a caller adds
 * one.
 */
package com.obtara.common_ui.widget.relativelayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import com.obtara.common_ui.databinding.CommDragViewTicketBinding

/** The ticket page's draggable floating image, with a close button the page wires up. */
open class DragAndAdsorptionViewTicket @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : DragFloatLayout(context, attrs, defStyleAttr) {
    private val binding = CommDragViewTicketBinding.inflate(LayoutInflater.from(context), this, true)

    val icon: ImageView
        get() = binding.icon

    val colse: ImageView
        get() = binding.ivClose
}
