/*
 * Clips each draw to the oval inscribed in the view's current bounds, so a square view shows a
 * circle and a wide one shows an ellipse.
 */
package com.obtara.common_ui.widget.imageview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** An image shown in the oval that fills the view. */
open class OvalImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    private val clipPath = Path()

    override fun onDraw(canvas: Canvas) {
        clipPath.reset()
        clipPath.addOval(RectF(0f, 0f, width.toFloat(), height.toFloat()), Path.Direction.CW)
        // Saving before clipping and restoring after super.onDraw keeps the clip off anything
        // drawn later on the same canvas.
        val save = canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restoreToCount(save)
    }
}
