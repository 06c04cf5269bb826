/*
 * Pads the thumbnail strip by adapter position: only the first and last thumbnails get space
 * outside them.
 */
package com.cyvazo.videoeffect;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 缩略图条首尾留白：第一张左侧、最后一张右侧各留 space，使选取框两端能对准视频的开头和结尾
 */
public class EditSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final int thumbnailsCount;

    public EditSpacingItemDecoration(int space, int thumbnailsCount) {
        this.space = space;
        this.thumbnailsCount = thumbnailsCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Every other position gets no offset.
        outRect.set(0, 0, 0, 0);
        if (position == 0) {
            outRect.left = space;
        }
        // With one thumbnail both conditions match position 0, so that thumbnail gets space on
        // both sides.
        if (position == thumbnailsCount - 1) {
            outRect.right = space;
        }
    }
}
