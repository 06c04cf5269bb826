/*
 * Tracks one touch gesture at a time from both onInterceptTouchEvent and onTouchEvent, which share
 * the down position, the view's start x and y, and the dragging flag. Children such as close
 * buttons still get taps, because interception starts only once the finger moves past the touch
 * slop. While dragging, the view follows the finger and stays inside the parent. On release it
 * animates x to the left or right edge, and a release without a drag calls the click listener.
 */
package com.obtara.common_ui.widget.relativelayout

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.RelativeLayout
import com.obtara.common_ui.widget.relativelayout.listener.OnViewClickListener
import kotlin.math.abs

/**
 * A floating view the user can drag around its parent; when let go it slides to the nearer side.
 * A tap without dragging goes to setOnViewClickListener.
 */
abstract class DragFloatLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private var listener: OnViewClickListener? = null
    /**
     * The system's minimum movement in pixels before a touch counts as a drag.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downRawX = 0f
    private var downRawY = 0f
    private var startX = 0f
    private var startY = 0f
    private var dragging = false

    fun setOnViewClickListener(listener: OnViewClickListener?) {
        this.listener = listener
    }

    fun show() {
        visibility = View.VISIBLE
    }

    fun hide() {
        visibility = View.GONE
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> startDrag(ev)
            MotionEvent.ACTION_MOVE -> if (movedEnough(ev)) dragging = true
        }
        // Returning true once dragging starts takes the rest of the gesture from the child, and
        // later moves arrive at onTouchEvent.
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            // This runs when no child took the down event, so the gesture state is reset here too.
            MotionEvent.ACTION_DOWN -> startDrag(event)
            MotionEvent.ACTION_MOVE -> {
                if (!dragging && movedEnough(event)) dragging = true
                if (dragging) {
                    val parentView = parent as? View
                    // The bounds keep the whole view inside the parent, e.g. a 100px view in a
                    // 1080px parent moves between x 0 and 980. A parent smaller than the view pins
                    // it at 0.
                    val maxX = ((parentView?.width ?: 0) - width).toFloat().coerceAtLeast(0f)
                    val maxY = ((parentView?.height ?: 0) - height).toFloat().coerceAtLeast(0f)
                    // Raw screen coordinates do not shift as the view moves, so the finger's
                    // offset since the down event is added to the view's start position.
                    x = (startX + event.rawX - downRawX).coerceIn(0f, maxX)
                    y = (startY + event.rawY - downRawY).coerceIn(0f, maxY)
                }
            }
            MotionEvent.ACTION_UP -> {
                if (dragging) adsorb() else listener?.onClickListener()
                dragging = false
            }
            MotionEvent.ACTION_CANCEL -> {
                if (dragging) adsorb()
                dragging = false
            }
        }
        // Always consuming the event keeps the later moves and the up coming to this view.
        return true
    }

    private fun startDrag(ev: MotionEvent) {
        downRawX = ev.rawX
        downRawY = ev.rawY
        startX = x
        startY = y
        dragging = false
    }

    private fun movedEnough(ev: MotionEvent) =
        abs(ev.rawX - downRawX) > touchSlop || abs(ev.rawY - downRawY) > touchSlop

    private fun adsorb() {
        // Without a View parent there is no width to snap to, so nothing moves.
        val parentWidth = (parent as? View)?.width ?: return
        // The view snaps by its centre, e.g. a 100px view at x 400 in a 1080px parent has its
        // centre at 450, left of 540, so it slides to 0. Only x is animated.
        val target = if (x + width / 2f < parentWidth / 2f) 0f else (parentWidth - width).toFloat()
        ValueAnimator.ofFloat(x, target).apply {
            duration = 200
            addUpdateListener { x = it.animatedValue as Float }
            start()
        }
    }
}
