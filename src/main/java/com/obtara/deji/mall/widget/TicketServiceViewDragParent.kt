/*
 * Hosts a TicketServiceView that the user can drag anywhere inside this FrameLayout. On release,
 * the view slides horizontally until it rests 10 px inside the nearer side edge. A touch listener
 * on the child records the raw pointer position on down and moves the child by each move's delta.
 * On up it calls animSlide, which animates only the horizontal bounds. Positions are set with
 * layout() directly, so a later layout pass of this parent can reset them.
 */
package com.obtara.deji.mall.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.obtara.common_ui.util.ex.toSafe
import com.obtara.deji.mall.databinding.ViewTicketServiceBinding

class TicketServiceViewDragParent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr) {

    lateinit var bind: ViewTicketServiceBinding

    /**
     * Raw screen coordinates of the previous event; each move shifts the child by the difference
     * from these.
     */
    private var lastX = 0
    private var lastY = 0
    private var startX = 0
    private var startY = 0
    private var dragView: View? = null

    /**
     * Negative, so -hideSize is a 10 px margin: the left edge is held at 10 or more and the right
     * edge at width - 10 or less.
     */
    private val hideSize = -10

    init {
        initView(attrs, defStyleAttr)
    }

    private fun initView(attrs: AttributeSet?, defStyleAttr: Int) {
        val view = TicketServiceView(context)
        // Before addView the new view has no parent, so rootView resolves to the view itself.
        dragView = view.rootView
        addView(view)
        dragView?.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastX = event.rawX.toInt()
                    lastY = event.rawY.toInt()
                    startX = event.rawX.toInt()
                    startY = event.rawY.toInt()
                }
                MotionEvent.ACTION_MOVE -> {
                    // The current bounds are clamped into the parent before the delta is added, so
                    // a single move can carry the child past a bound until the next move.
                    var top = dragView?.top.toSafe()
                    var left = dragView?.left.toSafe()
                    var bottom = dragView?.bottom.toSafe()
                    var right = dragView?.right.toSafe()
                    val dX = (event.rawX - lastX).toInt()
                    val dY = (event.rawY - lastY).toInt()
                    if (top < 0) {
                        top = 0
                        bottom = dragView?.height.toSafe()
                    }
                    val height = this@TicketServiceViewDragParent.height
                    val width = this@TicketServiceViewDragParent.width
                    if (bottom > height) {
                        bottom = height
                        top = height - dragView?.height.toSafe()
                    }
                    if (left < -hideSize) {
                        left = -hideSize
                        right = dragView?.width.toSafe() - hideSize
                    }
                    // With width 1080 and a 200 px child, a right edge above 1070 resets right to
                    // 1070 and left to 870.
                    if (right > width + hideSize) {
                        right = width + hideSize
                        left = width - dragView?.width.toSafe() + hideSize
                    }
                    dragView?.layout(left + dX, top + dY, right + dX, bottom + dY)
                    lastX = event.rawX.toInt()
                    lastY = event.rawY.toInt()
                }
                MotionEvent.ACTION_UP -> {
                    // Snap to whichever side edge is nearer
                    val showRange = (width - dragView?.width.toSafe()) / 2
                    if (dragView?.left.toSafe() < showRange) {
                        // Duration scales with the distance to travel, e.g. left 225 gives (225 -
                        // 10) * 500 / (440 - 10) = 250 ms.
                        val leftTime = (dragView?.left.toSafe() + hideSize) * 500 / (showRange + hideSize)
                        animSlide(dragView!!,  dragView?.left.toSafe(), -hideSize, leftTime)
                    }else{
                        val leftTime = ((width + hideSize) - dragView?.right.toSafe()) * 500 / (showRange + hideSize)
                        animSlide(dragView!!, dragView?.left.toSafe(), width - dragView?.width.toSafe() + hideSize, leftTime)
                    }
                }
            }
            // Consuming every event keeps the gesture on this listener, so the child's own
            // onTouchEvent is not run.
            true
        }
    }

    private fun animSlide(view: View, leftFrom: Int, leftTo: Int, duration: Int) {
        val animator = ValueAnimator.ofInt(leftFrom, leftTo)
        animator.addUpdateListener { animation ->
            val left = animation.animatedValue as Int
            // Only left and right move; top, bottom and the current width are kept.
            view.layout(left, view.top, view.width + left, view.bottom)
        }
        // A negative duration, which occurs when the child is already past its target, is clamped
        // to 0.
        animator.duration = (if (duration < 0) 0 else duration).toLong()
        animator.start()
    }
}
