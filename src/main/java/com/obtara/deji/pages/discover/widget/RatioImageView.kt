/*
 * Image view that reads a "w:h" ratio from its first styleable attribute and, after normal
 * measuring, fills in whichever side measured as zero from the other side. The ratio is parsed
 * once in init and can be replaced later by setDimensionRatio, which requests a new layout so
 * onMeasure applies it.
 */
package com.obtara.deji.pages.discover.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.obtara.deji.R

/**
 * 根据比例动态计算View尺寸，需要指定比例值，且只能固定一边大小
 */
class RatioImageView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var ratioWidth: Int = 0
    private var ratioHeight: Int = 0

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView)
        val dimensionRatio = array.getString(0)
        if (!TextUtils.isEmpty(dimensionRatio)) {
            try {
                // For "16:9", ratioWidth becomes 16 and ratioHeight 9. If the first part parses
                // but the second does not, ratioHeight stays 0 and the ratio is ignored.
                val split = dimensionRatio!!.split(":".toRegex()).toTypedArray()
                if (split.size > 1) {
                    ratioWidth = split[0].toInt()
                    ratioHeight = split[1].toInt()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        array.recycle()
    }

    /**
     * 只能固定宽高中的一边，另一边自动按照比例计算
     * 否则仍然以预期宽高为准
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // A zero in either part turns the ratio off, which also keeps the divisions below from
        // dividing by zero.
        if (ratioWidth == 0 || ratioHeight == 0) {
            return
        }
        val height = measuredHeight
        val width = measuredWidth
        // The ratio applies only when exactly one side is zero. If both sides are nonzero or both
        // are zero, the size from super stands.
        if (height == 0 && width != 0) {
            // With a 16:9 ratio and a width of 320, this gives 320*9/16 = 180. Integer division
            // drops any fraction.
            val newHeight = width * ratioHeight / ratioWidth
            setMeasuredDimension(width, newHeight)
        } else if (width == 0 && height != 0) {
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
