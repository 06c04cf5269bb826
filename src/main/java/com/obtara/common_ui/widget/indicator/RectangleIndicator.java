/*
 * Draws one rounded bar per indicator, left to right with fixed spacing, giving the selected one
 * its own width and color. onMeasure sizes the view to fit exactly what onDraw lays out, and both
 * skip their work when the count is one or less.
 */
package com.obtara.common_ui.widget.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.youth.banner.indicator.BaseIndicator;

public class RectangleIndicator extends BaseIndicator {
    /**
     * Reused for every bar on each draw instead of allocating a rectangle per bar.
     */
    RectF rectF = new RectF();

    public RectangleIndicator(Context context) {
        this(context, null);
    }

    public RectangleIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RectangleIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int count = config.getIndicatorSize();
        if (count <= 1) {
            return;
        }
        // Count bars with count-1 gaps, one of them selected: for 3 bars, space 5, normal 10 and
        // selected 20, the width is 2*5 + 2*10 + 20 = 50.
        int measuredWidth = (count - 1) * config.getIndicatorSpace() + (count - 1) * config.getNormalWidth() + config.getSelectedWidth();
        int measuredHeight = config.getHeight();
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = config.getIndicatorSize();
        if (count <= 1) {
            return;
        }
        float left = 0;
        for (int i = 0; i < count; i++) {
            mPaint.setColor(config.getCurrentPosition() == i ? config.getSelectedColor() : config.getNormalColor());
            int width = config.getCurrentPosition() == i ? config.getSelectedWidth() : config.getNormalWidth();
            rectF.set(left, 0, left + width, config.getHeight());
            // Advances past this bar and one gap; with the numbers above, the bars span 0-20,
            // 25-35 and 40-50, ending at the measured width.
            left += width + config.getIndicatorSpace();
            canvas.drawRoundRect(rectF, config.getRadius(), config.getRadius(), mPaint);
        }
    }
}
