/*
 * An underlined text view that sets the app main colour and a 12sp size in init, which runs after
 * the superclass has applied XML attributes and so overrides any given there.
 */
package com.obtara.deji.pages.discover.booking.widget

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.obtara.common_ui.util.ex.getMainColor

class UnlineTextview @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    // 带下划线的文字
    init {
        setTextColor(getMainColor())
        setTextSize(12f)
        paint.flags = Paint.UNDERLINE_TEXT_FLAG
    }
}
