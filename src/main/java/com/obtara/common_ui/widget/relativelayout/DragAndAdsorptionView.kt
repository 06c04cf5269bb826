/*
 * Inflates its layout straight into this drag layout, so it gets the drag, side snapping and tap
 * handling of DragFloatLayout, and exposes the layout's image as icon for callers to load.
 */
package com.obtara.common_ui.widget.relativelayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import com.obtara.common_ui.databinding.CommDragViewBinding

/** A draggable floating image (e.g. a task entry) that sticks to the nearer screen side. */
open class DragAndAdsorptionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : DragFloatLayout(context, attrs, defStyleAttr) {
    private val binding = CommDragViewBinding.inflate(LayoutInflater.from(context), this, true)

    val icon: ImageView
        get() = binding.ivImage
}
