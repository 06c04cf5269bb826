/*
 * Measures and draws a row of rounded bars, one per banner page, and reads the page count, current
 * page and colours from the inherited config. onMeasure and onDraw use the same geometry, so the
 * drawn row fills exactly the measured width. With one page or none, the view measures to zero
 * size and draws nothing.
 */
package com.obtara.common_ui.widget.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.youth.banner.indicator.BaseIndicator;
import com.youth.banner.util.BannerUtils;

/**
 * Small dots for a CMS banner: one per page, the current page's dot wider and in the selected
 * colour.
 */
public class CmsCircleIndicator extends BaseIndicator {
    private final int dotSize;
    private final int selectedWidth;
    private final int space;

    public CmsCircleIndicator(Context context) {
        this(context, null);
    }

    public CmsCircleIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CmsCircleIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Sizes are converted from dp once. Every dot is dotSize tall, and its ends are rounded by
        // half that height.
        dotSize = BannerUtils.dp2px(5);
        selectedWidth = BannerUtils.dp2px(12);
        space = BannerUtils.dp2px(4);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = config.getIndicatorSize();
        if (count <= 1) {
            setMeasuredDimension(0, 0);
            return;
        }
        // Each unselected dot takes dotSize plus the gap after it. The selected dot takes
        // selectedWidth with no gap after it. With 5dp, 12dp and 4dp, three pages need 2 × 9 + 12
        // = 30dp.
        setMeasuredDimension((count - 1) * (dotSize + space) + selectedWidth, dotSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = config.getIndicatorSize();
        if (count <= 1) return;
        float left = 0;
        float radius = dotSize / 2f;
        for (int i = 0; i < count; i++) {
            boolean selected = i == config.getCurrentPosition();
            mPaint.setColor(selected ? config.getSelectedColor() : config.getNormalColor());
            float width = selected ? selectedWidth : dotSize;
            canvas.drawRoundRect(left, 0, left + width, dotSize, radius, radius, mPaint);
            // The gap is also added after the last dot, but left is not read after the loop, so
            // the drawing never grows wider.
            left += width + space;
        }
    }
}
