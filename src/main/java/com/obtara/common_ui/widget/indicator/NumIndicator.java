/*
 * Draws a page counter such as "3/5" for a banner as white centered text on a semi-transparent
 * black rounded box of fixed size. The constructor sets the text size, the centering and the box
 * size once. onMeasure reports that fixed size and onDraw paints the box, but both do so only when
 * the indicator count from config is above one.
 */
package com.obtara.common_ui.widget.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.youth.banner.indicator.BaseIndicator;
import com.youth.banner.util.BannerUtils;

public class NumIndicator extends BaseIndicator {
    /**
     * Box width, height and corner radius in pixels, converted from dp once in the constructor and
     * shared by measuring and drawing.
     */
    private int width;
    private int height;
    private int radius;

    public NumIndicator(Context context) {
        this(context, null);
    }

    public NumIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setTextSize(BannerUtils.dp2px(12));
        mPaint.setTextAlign(Paint.Align.CENTER);

        width = BannerUtils.dp2px(40);
        height = BannerUtils.dp2px(25);
        radius = BannerUtils.dp2px(20);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // With one page or none, the size from super.onMeasure is kept and onDraw draws nothing.
        if (config.getIndicatorSize() <= 1) {
            return;
        }
        int measuredWidth = width;
        int measuredHeight = height;
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = config.getIndicatorSize();
        if (count <= 1) {
            return;
        }
        RectF rectF = new RectF(0, 0, width, height);
        mPaint.setColor(Color.parseColor("#70000000"));
        canvas.drawRoundRect(rectF, radius, radius, mPaint);

        StringBuilder sb = new StringBuilder();
        // Positions are zero-based, so current position 2 of 5 pages reads "3/5".
        sb.append(config.getCurrentPosition() + 1)
                .append("/")
                .append(count);
        mPaint.setColor(Color.WHITE);
        // drawText takes a baseline, so a y of 70% of the height (17.5dp for the 25dp box) lowers
        // the text to sit near the vertical middle; x is the horizontal centre because the paint
        // aligns CENTER.
        canvas.drawText(sb.toString(),width/2,(float) (height*0.7),mPaint);
    }
}
