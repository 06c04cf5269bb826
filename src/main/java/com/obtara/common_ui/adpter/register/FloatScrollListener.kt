/*
 * Pins list items at the given adapter positions while scrolling. It moves a pinned item's view
 * out of the RecyclerView into the RecyclerView's parent ViewGroup, and later moves it back. A
 * floating view is marked by three tags: float_tag holds its original layout params, float_holder
 * its ViewHolder, and float_pos its pinned position. removeFromParent finds views by float_tag and
 * re-adds them to the RecyclerView with the saved params. positions is read as sorted ascending by
 * first(), last() and both search helpers, and only a LinearLayoutManager is handled.
 */
package com.obtara.common_ui.adpter.register

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obtara.common_ui.R

class FloatScrollListener(val positions: IntArray) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (positions.isEmpty()) return
        val layoutManager = recyclerView.layoutManager
        if (layoutManager !is LinearLayoutManager) return
        //填充位置当前显示的第一项
        val firstVisibilePosition = layoutManager.findFirstVisibleItemPosition()
        if (firstVisibilePosition != RecyclerView.NO_POSITION) {
            val rv =
                recyclerView.parent as? ViewGroup ?: return
            //小于列表中第一个 则将浮动item移除
            if (firstVisibilePosition < positions.first()) {
                removeFromParent(rv, recyclerView)
            }
            //大于最后一个不考虑
            if (firstVisibilePosition > positions.last()) return
            //向下滚动 和 向上滚动的逻辑不同
            //向上滚动
            if (dy > 0) {
                val nestPosition = findNestPositionUp(firstVisibilePosition)
                if (nestPosition != firstVisibilePosition) return
                //判断当前第一个Item是否已经插入
                val float = rv.children.firstOrNull { it.getTag(R.id.float_tag) != null }
                float?.let { view ->
                    //如果绑定的是当前nest
                    if (view.getTag(R.id.float_pos) == firstVisibilePosition) {
                        return
                    } else {
                        //清除上一个
                        removeFromParent(rv, recyclerView)
                    }
                }
                val targetHolder =
                    recyclerView.findViewHolderForAdapterPosition(firstVisibilePosition) ?: return
                val parent = targetHolder.itemView.parent as? ViewGroup ?: return
                parent.removeView(targetHolder.itemView)
                //保存信息
                targetHolder.itemView.setTag(R.id.float_tag, targetHolder.itemView.layoutParams)
                targetHolder.itemView.setTag(R.id.float_holder, targetHolder)
                targetHolder.itemView.setTag(R.id.float_pos, nestPosition)
                rv.addView(targetHolder.itemView)
            } else {
                // With positions [3, 8] and first visible 6, nest is 3, so item 3 is floated again
                // if its holder is still attached. With first visible 8, nest equals it and the
                // method returns.
                val nestPosition = findNestPositionDown(firstVisibilePosition)
                if (nestPosition == firstVisibilePosition) return
                //目前应该向下滚动
                removeFromParent(rv, recyclerView)
                val targetHolder =
                    recyclerView.findViewHolderForAdapterPosition(nestPosition) ?: return
                val parent = targetHolder.itemView.parent as? ViewGroup ?: return
                parent.removeView(targetHolder.itemView)
                //保存信息
                targetHolder.itemView.setTag(R.id.float_tag, targetHolder.itemView.layoutParams)
                targetHolder.itemView.setTag(R.id.float_holder, targetHolder)
                targetHolder.itemView.setTag(R.id.float_pos, nestPosition)
                rv.addView(targetHolder.itemView)
            }
        }
    }

    fun removeFromParent(rvParent: ViewGroup, recyclerView: RecyclerView) {
        // Matching children are collected before any removal, because removing while indexing
        // would shift the remaining children.
        val list = arrayListOf<View>()
        val count = rvParent.childCount
        for (i in 0 until count) {
            val child = rvParent.getChildAt(i)
            if (child.getTag(R.id.float_tag) != null) {
                list.add(child)
            }
        }
        list.forEach {
            rvParent.removeView(it)
            val layoutParams = it.getTag(R.id.float_tag)
            recyclerView.addView(it, layoutParams as? RecyclerView.LayoutParams)
        }
    }

    fun findNestPositionUp(pos: Int): Int {
        // Returns the first pinned position at or after pos, or -1 if there is none.
        return positions.firstOrNull { it >= pos } ?: -1
    }

    fun findNestPositionDown(pos: Int): Int {
        // Returns the last pinned position at or before pos, or -1 if there is none.
        return positions.findLast { it <= pos } ?: -1
    }
}
