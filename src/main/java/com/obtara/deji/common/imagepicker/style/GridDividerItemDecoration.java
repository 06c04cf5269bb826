/*
 * Sets per-item offsets for a RecyclerView in two ways. A horizontal LinearLayoutManager gets a
 * left gap before every item but the first. Any other layout is split into columns, using the
 * GridLayoutManager span count or 1 otherwise.
 */
package com.obtara.deji.common.imagepicker.style;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Equal gaps of the given size (px) between the cells of a grid, none at the outer edges. A horizontal list is one
 * row: its gaps go between the cells side by side.
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public GridDividerItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Items without an adapter position, such as ones being removed, get no offsets.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount = 1;
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so it is excluded first; otherwise a
        // horizontal grid would be spaced as a single row.
        if (!(lm instanceof GridLayoutManager) && lm instanceof LinearLayoutManager
                && ((LinearLayoutManager) lm).getOrientation() == RecyclerView.HORIZONTAL) {
            outRect.left = position > 0 ? space : 0;
            return;
        }
        if (lm instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) lm).getSpanCount();
        }
        int column = position % spanCount;
        // each cell gives up the same width, so all columns stay equally wide
        outRect.left = column * space / spanCount;
        // With space 30 and 3 columns, column 0 gets left 0 and right 20, column 1 gets 10 and 10,
        // and column 2 gets 20 and 0. Each gap therefore adds up to 30.
        outRect.right = space - (column + 1) * space / spanCount;
        // The first spanCount positions form the top row and get no top gap; this holds while
        // every item spans one column.
        if (position >= spanCount) {
            outRect.top = space;
        }
    }
}
