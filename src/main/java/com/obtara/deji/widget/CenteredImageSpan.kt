/*
 * Sizes and draws the bitmap span so that its vertical centre sits on the middle of the font's
 * ascent-to-descent band. When the image is taller than the font, it widens the line's metrics to
 * fit the image.
 */
package com.obtara.deji.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ImageSpan

/**
 * An image span centred vertically on the text line instead of sitting on the baseline.
 */
class CenteredImageSpan(context: Context, bitmap: Bitmap) : ImageSpan(context, bitmap) {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val rect = drawable.bounds
        if (fm != null) {
            val fontFm = paint.fontMetricsInt
            val fontHeight = fontFm.descent - fontFm.ascent
            // Example: ascent -30, descent 10 and a 60px image give a top of -40, so the ascent
            // becomes -40 and the descent becomes 20.
            val top = fontFm.ascent + (fontHeight - rect.height()) / 2
            fm.ascent = minOf(fontFm.ascent, top)
            fm.top = fm.ascent
            fm.descent = maxOf(fontFm.descent, top + rect.height())
            fm.bottom = fm.descent
        }
        // The advance width is the right edge of the drawable's bounds.
        return rect.right
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val d = drawable
        val fm = paint.fontMetricsInt
        // The baseline plus the ascent-descent midpoint gives the text's centre line; subtracting
        // half the image height puts the image's top there, centring it.
        val transY = y + (fm.descent + fm.ascent) / 2 - d.bounds.height() / 2
        canvas.save()
        canvas.translate(x, transY.toFloat())
        d.draw(canvas)
        canvas.restore()
    }
}
