/*
 * ViewPager that labels each move as vertical or horizontal for an optional listener. A down event
 * records the start point, and each move or cancel compares its offsets against that point. An up
 * event clears the start point. The parent's dispatch runs on every path, so the labelling never
 * consumes events or changes paging.
 */
package com.obtara.deji.pages.discover.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

class TouchViewPager : ViewPager {
    var mLastMotionX = 0f
    var mLastMotionY = 0f
    var mOnTouchListener: OnViewpagerTouchListener? = null

    /**
     * The non-null assertion throws if a null context is passed.
     */
    constructor(context: Context?) : super(context!!) {}
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {}

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                mLastMotionX = event.x
                mLastMotionY = event.y
            }
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_CANCEL -> {
                val deltaX = event.x - mLastMotionX
                val deltaY = event.y - mLastMotionY
                //判断是水平滑动还是垂直滑动，或者没有滑动事件
                if (Math.abs(deltaX) < Math.abs(deltaY) && Math.abs(deltaY) > TOUCHSLOP) {
                    mOnTouchListener?.onTouch(VERTICAL_SLIDE,event)
                } else {
                    mOnTouchListener?.onTouch(HORIZONNTAL_SLIDE,event)
                }
            }
            MotionEvent.ACTION_UP -> {
                mLastMotionY = 0f
                mLastMotionX = 0f
            }
        }
        return super.dispatchTouchEvent(event)
    }

    fun setOnViewpagerTouchListener(l: OnViewpagerTouchListener?) {
        mOnTouchListener = l
    }

    companion object {
        const val TOUCHSLOP = 20
        const val VERTICAL_SLIDE = 1
        const val HORIZONNTAL_SLIDE = 2
    }
}
