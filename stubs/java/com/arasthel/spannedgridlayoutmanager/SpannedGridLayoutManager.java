// Stand-in for SpannedGridLayoutManager (not served): a one-column layout manager with the queried members; the app never creates one.
package com.arasthel.spannedgridlayoutmanager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpannedGridLayoutManager extends RecyclerView.LayoutManager {

    public enum Orientation {
        VERTICAL, HORIZONTAL
    }

    private final Orientation orientation;

    public SpannedGridLayoutManager(Orientation orientation) {
        this.orientation = orientation;
    }

    public Orientation getOrientation() {
        return orientation;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Unlike the library's spanned grid, this stub always lays items out as one vertical column
     * whatever the orientation. It overrides no scroll methods, so it never scrolls, and items
     * below the bottom edge are never shown.
     */
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int top = getPaddingTop();
        for (int i = 0; i < state.getItemCount() && top < getHeight(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int h = getDecoratedMeasuredHeight(child);
            layoutDecoratedWithMargins(child, getPaddingLeft(), top, getWidth() - getPaddingRight(), top + h);
            top += h;
        }
    }

    public int getFirstVisiblePosition() {
        return getChildCount() == 0 ? RecyclerView.NO_POSITION : getPosition(getChildAt(0));
    }

    public int getLastVisiblePosition() {
        return getChildCount() == 0 ? RecyclerView.NO_POSITION : getPosition(getChildAt(getChildCount() - 1));
    }
}
