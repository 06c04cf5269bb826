// Stand-in for the Aliyun short-video demo's circular progress view: draws a ring and the progress arc.
package com.aliyun.svideo.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class FanProgressBar extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int outRadius;
    private int offsetX;
    private int offsetY;
    private int progress;

    public FanProgressBar(Context context) {
        this(context, null);
    }

    public FanProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(0x66FFFFFF);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setColor(Color.WHITE);
        setOutStrokeWidth(4);
    }

    public void setOutRadius(int radius) {
        outRadius = radius;
        invalidate();
    }

    public void setOffset(int x, int y) {
        offsetX = x;
        offsetY = y;
        invalidate();
    }

    public void setOutStrokeWidth(int width) {
        ringPaint.setStrokeWidth(width);
        arcPaint.setStrokeWidth(width);
        invalidate();
    }

    /** 0..100 */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = offsetX + outRadius;
        float cy = offsetY + outRadius;
        oval.set(cx - outRadius, cy - outRadius, cx + outRadius, cy + outRadius);
        canvas.drawCircle(cx, cy, outRadius, ringPaint);
        canvas.drawArc(oval, -90, 360f * progress / 100f, false, arcPaint);
    }
}
