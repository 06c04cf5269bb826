/*
 * Draws seven filled dots spaced evenly, 2π/7 apart, around the centre. As progress rises they
 * move out to 0.8 of the half-size, while their radius shrinks from a tenth of it and their alpha
 * drops from 255 toward 0.
 */
package com.obtara.deji.widget.likebutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The burst around a LikeButton's icon: dots fly outward and fade as progress goes from 0 to 1.
 */
public class DotsView extends View {

    private static final int DOTS_COUNT = 7;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;

    public DotsView(Context context) {
        this(context, null);
    }

    public DotsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DotsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#FFC107"));
    }

    public void setCurrentProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public float getCurrentProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Hidden at rest and whenever the animator's overshoot pushes progress past 1.
        if (progress <= 0f || progress >= 1f) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        float distance = maxRadius * 0.8f * progress;
        float dotRadius = maxRadius / 10f * (1f - progress);
        // Example: a half-size of 50 at progress 0.5 gives a distance of 20, a dot radius of 2.5
        // and alpha 127.
        paint.setAlpha((int) (255 * (1f - progress)));
        for (int i = 0; i < DOTS_COUNT; i++) {
            double angle = 2 * Math.PI * i / DOTS_COUNT;
            canvas.drawCircle(cx + (float) (distance * Math.cos(angle)),
                    cy + (float) (distance * Math.sin(angle)), dotRadius, paint);
        }
    }
}
