package com.obtara.deji.widget.nest

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * Vertical content of a HeaderScrollView whose children tagged "sticky" stop at the top of the
 * scroll view once scrolled up to it, until the next sticky child pushes them on.
 */
class StickyLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), IOnScrollChangeListener {

    init {
        orientation = VERTICAL
    }

    override fun onScrollChange(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val stickies = (0 until childCount).map { getChildAt(it) }.filter { it.tag == STICKY_TAG }
        stickies.forEachIndexed { index, child ->
            val next = stickies.getOrNull(index + 1)
            val limit = if (next != null) next.top - child.top - child.height else Int.MAX_VALUE
            // pushed up by the next sticky child when it arrives
            val offset = (scrollY - child.top).coerceAtMost(limit).coerceAtLeast(0)
            child.translationY = offset.toFloat()
            child.translationZ = if (offset > 0) 1f else 0f
        }
    }

    companion object {
        const val STICKY_TAG = "sticky"
    }
}
