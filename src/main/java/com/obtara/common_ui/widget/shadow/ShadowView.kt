/*
 * Sets a top-to-bottom gradient background once, at creation. The shadow stretches to whatever
 * size the view is laid out at, so no drawing code is needed.
 */
package com.obtara.common_ui.widget.shadow

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View

/** A strip that fades from a light shadow at its top to nothing at its bottom. */
open class ShadowView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    init {
        background = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(Color.parseColor("#1A000000"), Color.TRANSPARENT)
        )
    }
}
