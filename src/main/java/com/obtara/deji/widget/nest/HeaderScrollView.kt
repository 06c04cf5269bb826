/*
 * Hosts a single ViewGroup child inside a NestedScrollView with overscroll disabled. If that child
 * implements IOnScrollChangeListener, it receives every scroll change, and its current scroll
 * position is replayed to it after each of its layouts. When a touch-driven nested scroll starts,
 * scrolling is stopped in plain RecyclerViews found anywhere under the child.
 */
package com.obtara.deji.widget.nest

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

class HeaderScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {
    private val TAG = "HeaderScrollView"
    private lateinit var headView: ViewGroup
    private var isStickyLayout = false

    init {
        overScrollMode = OVER_SCROLL_NEVER
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Throws IllegalStateException unless exactly one child exists; the cast then fails for a
        // non-ViewGroup child.
        check(childCount == 1) {"$TAG is designed for nested scrolling and can only have one direct child"}
        headView = getChildAt(0) as ViewGroup
        isStickyLayout = headView is IOnScrollChangeListener // 如果是滚动中布局则代理滚动监听到顶部 children 中

        if (isStickyLayout) {
            // Each layout passes the unchanged scrollX and scrollY as both old and new values, so
            // the child can reposition without any scroll happening.
            headView.addOnLayoutChangeListener { v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int ->
                (headView as IOnScrollChangeListener).onScrollChange(
                    this@HeaderScrollView, scrollX, scrollY, scrollX, scrollY
                )
            }
        }
    }

    override fun onScrollChanged(left: Int, top: Int, oldLeft: Int, oldTop: Int) {
        super.onScrollChanged(left, top, oldLeft, oldTop)

        // Until inflation finishes this flag stays false, which keeps the lateinit headView from
        // being read too early.
        if (isStickyLayout) {
            (headView as IOnScrollChangeListener).onScrollChange(
                this@HeaderScrollView, left, top, oldLeft, oldTop
            )
        }
    }


    private fun findRecyclerView(contentView: ViewGroup): ArrayList<RecyclerView> {
        val lists = ArrayList<RecyclerView>()
        for (i in 0 until contentView.childCount) {
            val child = contentView.getChildAt(i)
            // Only the exact RecyclerView class matches; a subclass goes to the ViewGroup branch,
            // so its own children are searched instead.
            if (child is RecyclerView && child::class.java == RecyclerView::class.java) {
                lists.add(child)
            } else if (child is ViewGroup) {
                val temp = findRecyclerView(child)
                if (temp != null) {
                    lists.addAll(temp)
                }
            }
        }
        return lists
    }

    override fun startNestedScroll(axes: Int, type: Int): Boolean {
        // Only touch starts stop the inner lists, while non-touch (fling) starts leave them
        // running.
        if (type == ViewCompat.TYPE_TOUCH) {
            val list = findRecyclerView(headView)
            list?.forEach {
                it.stopScroll()
            }
        }
        return super.startNestedScroll(axes, type)
    }

}
