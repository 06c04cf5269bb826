/*
 * Replaces the height spec with an AT_MOST spec of maxHeight, so the view takes its content's
 * height up to maxHeight, and the setter runs layout again.
 */
package com.obtara.common_ui.widget.scrollview

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/** A scroll view that grows with its content up to maxHeight pixels (0 = no limit). */
open class MaxHeightScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr) {
    var maxHeight: Int = 0
        set(value) { field = value; requestLayout() }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A maxHeight of 0 or less passes the parent's spec through unchanged.
        val spec = if (maxHeight > 0) MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) else heightMeasureSpec
        super.onMeasure(widthMeasureSpec, spec)
    }
}
