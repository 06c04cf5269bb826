/*
 * Draws its text with a line through it. At construction the paint's flags are replaced by
 * strike-through plus anti-aliasing.
 */
package com.obtara.deji.pages.discover.booking.widget

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class CenterLineTextview @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleInt: Int = 0
) : AppCompatTextView(
    context,
    attributeSet,
    defStyleInt
) {
    init {
        paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
    }
}
