// Stand-in for SmartRefreshLayout 1.x (not served): a view shown above the content while pulling down.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshHeader {
    /** The view placed above the content. */
    @NonNull
    View getView();

    /** The layout moved from oldState to newState. */
    default void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
    }

    /** percent: how far the header is pulled out, 1 at its full height; offset in pixels. */
    default void onMoving(float percent, int offset, int height) {
    }
}
