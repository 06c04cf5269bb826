// Stand-in for the Aliyun short-video demo's horizontal thumbnail list: a horizontal RecyclerView that reports its scroll offset.
package com.aliyun.svideo.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class HorizontalListView extends RecyclerView {

    public interface OnScrollCallBack {
        void onScrollDistance(Long scrollDistance, int newState);
    }

    private OnScrollCallBack scrollCallBack;

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (scrollCallBack != null) {
                    scrollCallBack.onScrollDistance((long) computeHorizontalScrollOffset(), newState);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (scrollCallBack != null) {
                    scrollCallBack.onScrollDistance((long) computeHorizontalScrollOffset(), getScrollState());
                }
            }
        });
    }

    public void setOnScrollCallBack(OnScrollCallBack callBack) {
        scrollCallBack = callBack;
    }
}
