/*
 * Lets a feed list pass touches to a scrollable area inside a video-detail row. On every
 * intercepted event it checks the touched row's holder. It then tells the RecyclerView and its
 * parents whether to leave the gesture alone.
 */
package com.obtara.deji.ui.feed.listener

import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

import com.obtara.deji.ui.feed.holder.FeedVideoDetailViewHolder

interface RvOnItemTouchListener : RecyclerView.OnItemTouchListener {

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        val view = rv.findChildViewUnder(e.x, e.y)
        // The holder is given raw screen coordinates, while findChildViewUnder takes list-local
        // ones. Other rows, or a touch on empty space, leave the intercept flag unchanged.
        if (view != null && rv.getChildViewHolder(view) is FeedVideoDetailViewHolder) {
            rv.requestDisallowInterceptTouchEvent(
                (rv.getChildViewHolder(view) as FeedVideoDetailViewHolder).isTouchScrollView(
                    e.rawX,
                    e.rawY
                )
            )
        }
        // This listener never claims the gesture, so onTouchEvent below is never reached.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
