/*
 * Inflates its layout into a DragFloatLayout, exposes the image and the close button, and wires
 * the close button to hide the whole view. The tap reaches the button because the drag layout
 * intercepts only once a drag starts.
 */
package com.obtara.common_ui.widget.relativelayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import com.obtara.common_ui.databinding.CommDragViewJinlintuBinding

/** A draggable floating image with a close button, which hides it. */
open class JinlintuLayerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : DragFloatLayout(context, attrs, defStyleAttr) {
    private val binding = CommDragViewJinlintuBinding.inflate(LayoutInflater.from(context), this, true)

    val icon: ImageView
        get() = binding.icon

    val colse: ImageView
        get() = binding.ivClose

    init {
        binding.ivClose.setOnClickListener { hide() }
    }
}
