/*
 * Draws one stroked circle whose band runs from an inner radius to an outer one. The outer edge
 * grows to the view's half-size by progress 0.5 while the inner radius stays 0. After that the
 * inner edge grows until the ring disappears at 1. LikeButton sets the progress from its animator.
 */
package com.obtara.deji.widget.likebutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The ring behind a LikeButton's icon: it grows out and empties as progress goes from 0 to 1.
 */
public class CircleView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;

    public CircleView(Context context) {
        this(context, null);
    }

    public CircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#FF5722"));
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
        // Nothing is drawn at 0, at 1 or beyond them, which hides the ring at rest and when an
        // overshoot passes 1.
        if (progress <= 0f || progress >= 1f) {
            return;
        }
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        float outer = maxRadius * Math.min(1f, progress * 2f);
        float inner = maxRadius * Math.max(0f, progress * 2f - 1f);
        float stroke = outer - inner;
        if (stroke <= 0f) {
            return;
        }
        paint.setStrokeWidth(stroke);
        // A stroke is centred on its radius, so inner + stroke/2 covers inner to outer; for
        // example, a half-size of 50 at 0.75 gives inner 25, stroke 25 and radius 37.5.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, inner + stroke / 2f, paint);
    }
}
