/*
 * Takes part in vertical nested scrolling by consuming scroll in onNestedPreScroll before the
 * child sees it. The header height is the measured height of the first child inside the single
 * child group. It is 0 when that group has fewer than two children, and then every scroll goes to
 * super. The last child is stretched to this view's height in onMeasure, so once scrollY reaches
 * the header height the content fills the view.
 */
package com.obtara.deji.widget.nest

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView

/**
 * 头部 + 内容两段式的嵌套滚动：唯一子布局中第一个 child 为头部，最后一个 child 为内容（列表/ViewPager2）。
 * 内容高度撑满本控件，上滑时先把头部滚出去，再交给内容自己滚动；下滑时内容到顶后再露出头部。
 */
class HeaderScrollView4TwoChild @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    init {
        overScrollMode = OVER_SCROLL_NEVER
    }

    private val container: ViewGroup?
        get() = if (childCount > 0) getChildAt(0) as? ViewGroup else null

    /** 头部高度：头部滚出去之前本控件最多能滚动的距离 */
    private val headerHeight: Int
        get() {
            val group = container ?: return 0
            return if (group.childCount > 1) group.getChildAt(0).measuredHeight else 0
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val group = container ?: return
        if (group.childCount < 2) return
        // 内容撑满可见区域，头部滚出后正好占满
        val content = group.getChildAt(group.childCount - 1)
        val lp = content.layoutParams
        // Re-measures only when the height differs, so the second pass does not set it again and
        // no loop follows.
        if (measuredHeight > 0 && lp != null && lp.height != measuredHeight) {
            lp.height = measuredHeight
            content.layoutParams = lp
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        // 上滑且头部还没完全滚出：先滚动本控件
        if (dy > 0 && scrollY < headerHeight) {
            // Example: header 300, scrollY 250 and dy 80 scroll 50 here and leave 30 for the
            // content.
            val scroll = minOf(dy, headerHeight - scrollY)
            scrollBy(0, scroll)
            consumed[1] = scroll
            return
        }
        // 下滑且内容已经到顶：露出头部
        if (dy < 0 && scrollY > 0 && !target.canScrollVertically(-1)) {
            // Example: scrollY 100 and dy -150 scroll back 100 here and leave -50 unconsumed.
            val scroll = maxOf(dy, -scrollY)
            scrollBy(0, scroll)
            consumed[1] = scroll
            return
        }
        super.onNestedPreScroll(target, dx, dy, consumed, type)
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        // Accepts every vertical nested scroll, so onNestedPreScroll sees all of them.
        return axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0
    }
}
