/*
 * Combines a linear layout with a PagerSnapHelper so each fling settles on one item, and listens
 * to its own RecyclerView's child attach and detach events. scrollVerticallyBy and
 * scrollHorizontallyBy record the last scroll delta, which later tells onPageRelease the
 * direction. onScrollStateChanged reports the snapped item once scrolling stops. Both hooks are
 * installed in onAttachedToWindow, so no callbacks arrive before the RecyclerView is attached.
 */
package com.obtara.deji.adapter.video;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Pages a full-screen list one item at a time (like a ViewPager) and reports the first page,
 * each page settled on and each page scrolled away.
 */
public class MyLayoutManager extends LinearLayoutManager implements RecyclerView.OnChildAttachStateChangeListener {

    private final PagerSnapHelper mPagerSnapHelper = new PagerSnapHelper();
    private OnViewPagerListener mOnViewPagerListener;
    /**
     * Last scroll delta in pixels. Its sign gives the direction, with positive meaning toward
     * later items.
     */
    private int mDrift;

    public MyLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        mOnViewPagerListener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mPagerSnapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(this);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        view.removeOnChildAttachStateChangeListener(this);
        super.onDetachedFromWindow(view, recycler);
    }

    @Override
    public void onChildViewAttachedToWindow(@NonNull View view) {
        // Fires whenever a child attaches while it is the only child, which is the case for the
        // first page laid out.
        if (mOnViewPagerListener != null && getChildCount() == 1) {
            mOnViewPagerListener.onInitComplete();
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(@NonNull View view) {
        if (mOnViewPagerListener != null) {
            // True when the last delta was zero or positive, so a detach without movement counts
            // as forward.
            mOnViewPagerListener.onPageRelease(mDrift >= 0, getPosition(view));
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE && mOnViewPagerListener != null) {
            View snap = mPagerSnapHelper.findSnapView(this);
            if (snap != null) {
                int position = getPosition(snap);
                // The second argument is true only for the final item.
                mOnViewPagerListener.onPageSelected(position, position == getItemCount() - 1);
            }
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        mDrift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        mDrift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }
}
