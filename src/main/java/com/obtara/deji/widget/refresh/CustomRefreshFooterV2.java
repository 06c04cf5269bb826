package com.obtara.deji.widget.refresh;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obtara.deji.widget.swiperecycle.progressindicator.AVLoadingIndicatorView;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * The load-more footer for SmartRefreshLayout 2.x: a loading indicator and a line of text following
 * the load state, like CustomRefreshFooter.
 */
public class CustomRefreshFooterV2 extends SimpleComponent implements RefreshFooter {

    private final TextView mTitle;
    private final AVLoadingIndicatorView mIndicator;
    private boolean mNoMoreData;

    public CustomRefreshFooterV2(Context context) {
        this(context, null);
    }

    public CustomRefreshFooterV2(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LinearLayout content = new LinearLayout(context);
        content.setGravity(Gravity.CENTER);
        content.setOrientation(LinearLayout.HORIZONTAL);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics());
        content.setPadding(0, padding, 0, padding);
        mIndicator = new AVLoadingIndicatorView(context);
        mIndicator.setVisibility(GONE);
        content.addView(mIndicator);
        mTitle = new TextView(context);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        mTitle.setTextColor(Color.parseColor("#999999"));
        mTitle.setText("上拉加载更多");
        content.addView(mTitle);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(content, lp);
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
            case LoadReleased:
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
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        mIndicator.setVisibility(GONE);
        if (!mNoMoreData) {
            mTitle.setText(success ? "加载完成" : "加载失败");
        }
        return 0;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        if (mNoMoreData != noMoreData) {
            mNoMoreData = noMoreData;
            if (noMoreData) {
                mIndicator.setVisibility(GONE);
                mTitle.setText("没有更多了");
            } else {
                mTitle.setText("上拉加载更多");
            }
        }
        return true;
    }
}
