/*
 * Default control layer for the single-crop page: a white complete label built in code in the
 * top-right corner, exposed through getCompleteView.
 */
package com.obtara.imageprocess.picker.views.base;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * 单图裁剪页的控制层：顶部的完成按钮
 */
public class SingleCropControllerView extends PBaseLayout {
    private TextView completeView;

    public SingleCropControllerView(Context context) {
        super(context);
    }

    public SingleCropControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SingleCropControllerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        // 0 skips inflation, so initView builds the views in code.
        return 0;
    }

    @Override
    protected void initView(View view) {
        // completeView has no field initializer, so this assignment made during the superclass
        // constructor is kept.
        completeView = new TextView(getContext());
        completeView.setText("完成");
        completeView.setTextColor(Color.WHITE);
        completeView.setGravity(Gravity.CENTER);
        completeView.setPadding(dp(16), 0, dp(16), 0);
        // 50 dp high with 16 dp side padding, pinned to the top-end corner.
        addView(completeView, new LayoutParams(LayoutParams.WRAP_CONTENT, dp(50), Gravity.END | Gravity.TOP));
    }

    public View getCompleteView() {
        return completeView;
    }
}
