/*
 * A ShadowLayout whose init pads its content by the inherited shadow offsets, with a fixed 10dp
 * bottom, then shrinks those offsets.
 */
package com.obtara.deji.widget

import android.content.Context
import android.util.AttributeSet
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.widget.ShadowLayout

open class SearchShadowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
)  : ShadowLayout(context, attrs, defStyleAttr){
    init {
        setPadding(offsetX, offsetY, offsetX, DensityUtils.dp2px(BaseApplication.getApp(), 10))
        offsetX /= 2
        // Integer division runs first: offsetY 10 becomes 10/3=3, then 6, not 7.
        offsetY = offsetY / 3 * 2
        requestLayout()
    }
}
