/*
 * Shows checkable text drawn in simulated bold; both shorter constructors chain to the
 * three-argument one, so every way of creating the view sets the bold flag.
 */
package com.obtara.deji.pages.message

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckedTextView

class FakeBoldCheckTextView : AppCompatCheckedTextView {
    constructor(context: Context) : this(context, null)
    /**
     * Passes 0 as the default style attribute, so no style supplied by the theme is applied.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleInt: Int) : super(
        context,
        attributeSet,
        defStyleInt
    ) {
        paint.isFakeBoldText = true
    }
}
