/*
 * Spaces grid cells so that every column gives up the same total width and the outer edges get
 * none; each item is taken to fill one span, and spanCount must be positive.
 */
package com.obtara.deji.ui.feed.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Equal spacing (px) between the cells of a grid with spanCount columns; no spacing on the outer
 * edges.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final int spanCount;

    public GridItemDecoration(int space, int spanCount) {
        this.space = space;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) {
            // A view with no adapter position, such as one being removed, gets no offsets.
            return;
        }
        int column = position % spanCount;
        // Each cell gives up the same width, so the columns stay equally wide.
        outRect.left = column * space / spanCount;
        // Example: space 30 and spanCount 3 give left/right of 0/20, 10/10 and 20/0 for columns 0,
        // 1 and 2, and only the first row gets no top gap.
        outRect.right = space - (column + 1) * space / spanCount;
        if (position >= spanCount) {
            outRect.top = space;
        }
    }
}
