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
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * The app's pull-down header: a loading indicator and a line of text following the refresh state.
 */
public class CustomRefreshHeader extends LinearLayout implements RefreshHeader {

    private final TextView mTitle;
    private final AVLoadingIndicatorView mIndicator;

    public CustomRefreshHeader(Context context) {
        this(context, null);
    }

    public CustomRefreshHeader(Context context, AttributeSet attrs) {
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
        mTitle.setText("下拉刷新");
        addView(mTitle);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            case None:
            case PullDownToRefresh:
                mIndicator.setVisibility(GONE);
                mTitle.setText("下拉刷新");
                break;
            case ReleaseToRefresh:
                mIndicator.setVisibility(GONE);
                mTitle.setText("释放立即刷新");
                break;
            case Refreshing:
                mIndicator.setVisibility(VISIBLE);
                mTitle.setText("正在刷新...");
                break;
            case RefreshFinish:
                mIndicator.setVisibility(GONE);
                mTitle.setText("刷新完成");
                break;
            default:
                break;
        }
    }
}
