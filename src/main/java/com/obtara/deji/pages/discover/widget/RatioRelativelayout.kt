/*
 * RelativeLayout that sizes itself the same way as RatioImageView, reading its "w:h" string from
 * the RatioImageView styleable. After super has measured the children and the layout, a side that
 * measured as zero is recomputed from the other side. setDimensionRatio swaps the ratio at runtime
 * and triggers a new measure pass.
 */
package com.obtara.deji.pages.discover.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.obtara.deji.R

/**
 * 根据比例动态计算View尺寸，需要指定比例值，且只能固定一边大小
 */
class RatioRelativelayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private var ratioWidth: Int = 0
    private var ratioHeight: Int = 0

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView)
        val dimensionRatio = array.getString(0)
        if (!TextUtils.isEmpty(dimensionRatio)) {
            try {
                // A string with no colon, such as "2", gives one part, so the ratio stays 0:0 and
                // is off.
                val split = dimensionRatio!!.split(":".toRegex()).toTypedArray()
                if (split.size > 1) {
                    ratioWidth = split[0].toInt()
                    ratioHeight = split[1].toInt()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The parse exception is caught above, so the TypedArray is recycled even when the ratio
        // string is malformed.
        array.recycle()
    }

    /**
     * 只能固定宽高中的一边，另一边自动按照比例计算
     * 否则仍然以预期宽高为准
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (ratioWidth == 0 || ratioHeight == 0) {
            return
        }
        val height = measuredHeight
        val width = measuredWidth
        if (height == 0 && width != 0) {
            val newHeight = width * ratioHeight / ratioWidth
            setMeasuredDimension(width, newHeight)
        } else if (width == 0 && height != 0) {
            // With a 1:2 ratio and a height of 400, this gives 400*1/2 = 200. Only the layout's
            // own measured size changes, and the children keep the sizes super gave them.
            val newWidth = height * ratioWidth / ratioHeight
            setMeasuredDimension(newWidth, height)
        }
    }

    fun setDimensionRatio(ratioWidth: Int, ratioHeight: Int) {
        this.ratioWidth = ratioWidth
        this.ratioHeight = ratioHeight
        requestLayout()
    }
}
