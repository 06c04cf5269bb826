package com.obtara.deji.widget.refresh;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obtara.deji.widget.swiperecycle.progressindicator.AVLoadingIndicatorView;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * The app's load-more footer: a loading indicator and a line of text following the load state.
 */
public class CustomRefreshFooter extends LinearLayout implements RefreshFooter {

    private final TextView mTitle;
    private final AVLoadingIndicatorView mIndicator;
    private boolean mNoMoreData;

    public CustomRefreshFooter(Context context) {
        this(context, null);
    }

    public CustomRefreshFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setOrientation(HORIZONTAL);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics());
        setPadding(0, padding, 0, padding);
        mIndicator = new AVLoadingIndicatorView(context);
        mIndicator.setVisibility(GONE);
        addView(mIndicator);
        mTitle = new TextView(context);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        mTitle.setTextColor(Color.parseColor("#999999"));
        mTitle.setText("上拉加载更多");
        addView(mTitle);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        if (mNoMoreData) {
            return;
        }
        switch (newState) {
            case None:
            case PullUpToLoad:
                mIndicator.setVisibility(GONE);
                mTitle.setText("上拉加载更多");
                break;
            case ReleaseToLoad:
                mIndicator.setVisibility(GONE);
                mTitle.setText("释放立即加载");
                break;
            case Loading:
                mIndicator.setVisibility(VISIBLE);
                mTitle.setText("正在加载...");
                break;
            case LoadFinish:
                mIndicator.setVisibility(GONE);
                mTitle.setText("加载完成");
                break;
            default:
                break;
        }
    }

    @Override
    public void setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        if (noMoreData) {
            mIndicator.setVisibility(GONE);
            mTitle.setText("没有更多了");
        } else {
            mTitle.setText("上拉加载更多");
        }
    }
}
