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
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * The pull-down header for SmartRefreshLayout 2.x: a loading indicator and a line of text following
 * the refresh state, like CustomRefreshHeader.
 */
public class CustomRefreshHeaderV2 extends SimpleComponent implements RefreshHeader {

    private final TextView mTitle;
    private final AVLoadingIndicatorView mIndicator;

    public CustomRefreshHeaderV2(Context context) {
        this(context, null);
    }

    public CustomRefreshHeaderV2(Context context, AttributeSet attrs) {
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
        mTitle.setText("下拉刷新");
        content.addView(mTitle);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(content, lp);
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
            case RefreshReleased:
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

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        mIndicator.setVisibility(GONE);
        mTitle.setText(success ? "刷新完成" : "刷新失败");
        // keeps the finished text shown this long (ms) before the header closes
        return 300;
    }
}
