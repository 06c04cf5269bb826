/*
 * Clips the image to a rounded rectangle or a centred circle, and draws it with no clip when
 * neither is set. Both setters call invalidate, so the next onDraw rebuilds the clip path from the
 * current size. The path and rect are reused on every frame rather than allocated per draw.
 */
package com.obtara.common_ui.widget.imageview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view with rounded corners (cornerRadius, in pixels) or, with isCircle, a circle.
 */
open class NiceImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var isCircle: Boolean = false
        set(value) { field = value; invalidate() }

    var cornerRadius: Float = 0f
        set(value) { field = value; invalidate() }

    private val clipPath = Path()
    private val rect = RectF()

    override fun onDraw(canvas: Canvas) {
        if (!isCircle && cornerRadius <= 0f) {
            super.onDraw(canvas)
            return
        }
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        clipPath.reset()
        if (isCircle) {
            // The radius is half the shorter side, e.g. a 200×100 view gets radius 50 centred at
            // (100, 50), leaving the sides empty.
            clipPath.addCircle(width / 2f, height / 2f, minOf(width, height) / 2f, Path.Direction.CW)
        } else {
            clipPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW)
        }
        // Saving before the clip and restoring after keeps the clip from reaching anything drawn
        // later on this canvas.
        val save = canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restoreToCount(save)
    }
}
