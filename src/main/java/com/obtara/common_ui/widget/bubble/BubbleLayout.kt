/*
 * Draws one path, a rounded box across the full width ending arrowHeight above the bottom plus a
 * downward triangle whose tip touches the bottom edge, and fills it with bubbleColor before
 * drawing the children. The extra bottom padding keeps children inside the box. Changing the color
 * or the arrow position redraws the view at once.
 */
package com.obtara.common_ui.widget.bubble

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A speech bubble: a rounded box with a small arrow under it, pointing down at arrowPosition (a
 * share of the width, 0.5 = middle). Children sit inside the box.
 */
open class BubbleLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val density = resources.displayMetrics.density
    var bubbleColor: Int = Color.WHITE
        set(value) { field = value; invalidate() }
    var arrowPosition: Float = 0.5f
        set(value) { field = value; invalidate() }
    private val arrowHeight = 6 * density
    private val radius = 6 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()

    init {
        setWillNotDraw(false)
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom + arrowHeight.toInt())
    }

    override fun onDraw(canvas: Canvas) {
        val bottom = height - arrowHeight
        path.reset()
        path.addRoundRect(RectF(0f, 0f, width.toFloat(), bottom), radius, radius, Path.Direction.CW)
        // The arrow base is twice arrowHeight wide and centred on x: at width 300, arrowPosition
        // 0.5 and density 2, x is 150 and the base runs from 138 to 162.
        val x = width * arrowPosition
        path.moveTo(x - arrowHeight, bottom)
        path.lineTo(x, height.toFloat())
        path.lineTo(x + arrowHeight, bottom)
        path.close()
        paint.color = bubbleColor
        canvas.drawPath(path, paint)
        super.onDraw(canvas)
    }
}
