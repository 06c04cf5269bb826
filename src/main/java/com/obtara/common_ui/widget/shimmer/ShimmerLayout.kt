/*
 * Draws the children normally, then paints a translucent gradient band over them whose position
 * follows the animator's fraction. startShimmerAnimation runs a looping linear animation from 0 to
 * 1 that invalidates on every frame. stopShimmerAnimation cancels it and the band disappears, and
 * detaching from the window stops it too.
 */
package com.obtara.common_ui.widget.shimmer

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

/**
 * A frame whose children shine: a light band sweeps across them, tilted by shimmerAngle degrees,
 * once every shimmerDuration ms while started.
 */
open class ShimmerLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    var shimmerAngle: Int = 20
    var shimmerDuration: Long = 1200
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val matrix = Matrix()
    private var animator: ValueAnimator? = null
    private var fraction = 0f

    init {
        setWillNotDraw(false)
    }

    fun startShimmerAnimation() {
        // A second start while running is ignored, so a new duration takes effect only after a
        // stop.
        if (animator != null) return
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = shimmerDuration
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener { fraction = it.animatedValue as Float; invalidate() }
            start()
        }
    }

    fun stopShimmerAnimation() {
        animator?.cancel()
        animator = null
        invalidate()
    }

    override fun onDetachedFromWindow() {
        stopShimmerAnimation()
        super.onDetachedFromWindow()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // With no animator nothing is painted over the children, and a zero width would give a
        // band of zero length.
        if (animator == null || width == 0) return
        val band = width / 3f
        // The gradient is rebuilt on every frame because the band width follows the current width.
        paint.shader = LinearGradient(0f, 0f, band, 0f,
            intArrayOf(Color.TRANSPARENT, Color.parseColor("#66FFFFFF"), Color.TRANSPARENT), null, Shader.TileMode.CLAMP)
        matrix.reset()
        matrix.setRotate(shimmerAngle.toFloat())
        // The band slides from fully off the left edge to fully off the right, e.g. a width of 300
        // gives a 100px band that starts at -100 at fraction 0 and at 400 at fraction 1.
        matrix.postTranslate(-band + (width + 2 * band) * fraction, 0f)
        paint.shader.setLocalMatrix(matrix)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
    }
}
