/*
 * Turns on NiceImageView's isCircle at construction, so every instance draws its image as a
 * circle.
 */
package com.obtara.common_ui.widget.imageview

import android.content.Context
import android.util.AttributeSet

/** An image shown in a circle. */
open class CircleImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : NiceImageView(context, attrs, defStyleAttr) {
    init {
        isCircle = true
    }
}
