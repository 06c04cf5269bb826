/*
 * Lets a fling that starts outside the current page's list carry on inside that list. The pager
 * and the list id are registered once, and the list is looked up again on every fling. A fling
 * handled this way is marked as consumed so the CoordinatorLayout does not also act on it.
 */
package com.obtara.deji.pages.square

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.IdRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * 首页的 CoordinatorLayout：头部（AppBarLayout）下面是一个 ViewPager2，每页里有一个列表。
 * 头部收起后的惯性滑动交给当前页的列表继续滑动，列表滑到顶后向下的惯性滑动再交还给头部。
 */
class NestedViewPagerCoordinatorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr) {

    private var innerPager: ViewPager2? = null

    @IdRes
    private var innerListId: Int = View.NO_ID

    /**
     * 记下内层的 ViewPager2 和每页列表的 id
     */
    fun setInnerViewPager2(pager: ViewPager2, @IdRes listId: Int) {
        innerPager = pager
        innerListId = listId
    }

    /**
     * 当前页里的列表；页面还没建好时为空
     */
    private fun currentInnerList(): RecyclerView? {
        // ViewPager2 keeps its pages in an inner RecyclerView at child index 0. findViewByPosition
        // returns null while the current page is not yet laid out, and a failure at any step
        // returns null.
        val pager = innerPager ?: return null
        val pages = pager.getChildAt(0) as? RecyclerView ?: return null
        val page = pages.layoutManager?.findViewByPosition(pager.currentItem) ?: return null
        return page.findViewById(innerListId)
    }

    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        val list = currentInnerList()
        // 头部之外（例如头部本身）发起的向上惯性滑动，交给当前页的列表
        if (list != null && target !== list && velocityY > 0 && !target.canScrollVertically(1)) {
            list.fling(velocityX.toInt(), velocityY.toInt())
            // Returning true consumes the fling, so the header does not fling as well. Every other
            // case goes to the normal CoordinatorLayout handling.
            return true
        }
        return super.onNestedPreFling(target, velocityX, velocityY)
    }
}
