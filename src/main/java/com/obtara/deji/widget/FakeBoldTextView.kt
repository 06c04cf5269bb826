/*
 * A TextView that sets the paint's fake-bold flag once at construction, so its text is drawn
 * synthetically emboldened.
 */
package com.obtara.deji.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 粗体 TextView
 */
class FakeBoldTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    init {
        paint.isFakeBoldText = true
    }
}
