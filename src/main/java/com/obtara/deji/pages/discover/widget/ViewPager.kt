/*
 * ViewPager subclass that can be paired with another pager, reports its horizontal scroll, and can
 * ignore swipes. Touch handling marks the dragged pager as leading. The page-change listener added
 * in init then mirrors the leader's offset onto the follower, scaled to the follower's width, and
 * copies page selection. isLeading is cleared at idle, when the follower is also snapped to the
 * final page.
 */
package com.obtara.deji.pages.discover.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

/**
 * 发现页使用的 ViewPager：
 * - setViewPagerScrolledListener：滚动时回调当前横向偏移（px）
 * - setFollowViewPager：两个 ViewPager 互相跟随，一个被拖动时另一个按宽度比例同步滚动、同步选中页
 * - setMoveAble(false)：禁止手势滑动（只能跟随或代码切换）
 */
open class ViewPager : androidx.viewpager.widget.ViewPager {

    /**
     * The pager this one drives. Set it on both pagers to make them follow each other in both
     * directions.
     */
    private var followViewPager: ViewPager? = null
    private var moveAble = true
    private var scrolledListener: ViewPagerScrolledListener? = null

    //是否由自己驱动滚动（手势拖动中），避免互相跟随时来回触发
    private var isLeading = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        addOnPageChangeListener(object : androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                val follow = followViewPager ?: return
                // Only the dragged pager pushes its offset, so a follower's own onPageScrolled
                // does not push back. A zero width skips the update before layout.
                if (!isLeading || width == 0) return
                // Example: position 1, offset 0.25 and follower width 400 give a follower scrollX
                // of 500.
                val followX = ((position + positionOffset) * follow.width).toInt()
                if (follow.scrollX != followX) {
                    follow.scrollTo(followX, follow.scrollY)
                }
            }

            override fun onPageSelected(position: Int) {
                val follow = followViewPager ?: return
                // Skipped while the follower is being dragged itself, so its selection is not
                // overridden mid-gesture.
                if (follow.currentItem != position && !follow.isLeading) {
                    follow.setCurrentItem(position, false)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                // At idle, any page mismatch left by offset mirroring is fixed by selecting the
                // same page without animation.
                if (state == SCROLL_STATE_IDLE) {
                    isLeading = false
                    followViewPager?.let {
                        if (it.currentItem != currentItem) it.setCurrentItem(currentItem, false)
                    }
                }
            }
        })
    }

    fun setViewPagerScrolledListener(listener: ViewPagerScrolledListener?) {
        scrolledListener = listener
    }

    fun setFollowViewPager(viewPager: ViewPager?) {
        followViewPager = viewPager
    }

    fun setMoveAble(moveAble: Boolean) {
        this.moveAble = moveAble
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // When locked, the pager never claims the gesture, so child views still get the touches.
        if (!moveAble) return false
        val intercepted = super.onInterceptTouchEvent(ev)
        // The pager leads as soon as it takes a drag over from a child.
        if (intercepted) isLeading = true
        return intercepted
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (!moveAble) return false
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // The pager also leads from the first down event it handles itself.
            isLeading = true
        }
        return super.onTouchEvent(ev)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // scrollTo calls made while mirroring also trigger this, so a follower reports its scroll
        // too.
        scrolledListener?.scroll(l)
    }

    open class SimpleOnPageChangeListener : androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener()
}
