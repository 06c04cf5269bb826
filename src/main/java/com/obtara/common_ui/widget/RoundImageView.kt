package com.obtara.common_ui.widget

import android.content.Context
import android.util.AttributeSet
import com.obtara.common_ui.widget.imageview.NiceImageView

/** An image with rounded corners, 8dp unless cornerRadius is set. */
open class RoundImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : NiceImageView(context, attrs, defStyleAttr) {
    init {
        cornerRadius = 8 * resources.displayMetrics.density
    }
}
