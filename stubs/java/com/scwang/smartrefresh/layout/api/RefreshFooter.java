// Stand-in for SmartRefreshLayout 1.x (not served): a view shown below the content while loading more.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshFooter {
    @NonNull
    View getView();

    default void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
    }

    default void onMoving(float percent, int offset, int height) {
    }

    /** Whether the footer should show that there is nothing more to load. */
    default void setNoMoreData(boolean noMoreData) {
    }
}
