/*
 * Draws a white rounded rectangle over the padded inner area with a paint shadow layer, so the
 * blurred shadow, shifted by offsetX and offsetY, spreads into the padding, and the children are
 * drawn on top. Offsets, blur and corner radius start at 4dp, 8dp and 8dp converted with the
 * screen density: at density 3 that is 12 px, 24 px and 24 px.
 */
package com.obtara.common_ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A frame that draws a soft shadow of its children's rounded area, moved by offsetX / offsetY
 * pixels; subclasses pad it so the shadow has room.
 */
open class ShadowLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val density = resources.displayMetrics.density
    var offsetX: Int = (4 * density).toInt()
    var offsetY: Int = (4 * density).toInt()
    var shadowRadius: Float = 8 * density
    var cornerRadius: Float = 8 * density
    var shadowColor: Int = Color.parseColor("#1A000000")
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    init {
        // FrameLayout skips onDraw by default, and without this call no shadow is drawn.
        setWillNotDraw(false)
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    override fun onDraw(canvas: Canvas) {
        paint.color = Color.TRANSPARENT
        paint.setShadowLayer(shadowRadius, offsetX.toFloat(), offsetY.toFloat(), shadowColor)
        rect.set(paddingLeft.toFloat(), paddingTop.toFloat(), (width - paddingRight).toFloat(), (height - paddingBottom).toFloat())
        paint.color = Color.WHITE
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
        super.onDraw(canvas)
    }
}
