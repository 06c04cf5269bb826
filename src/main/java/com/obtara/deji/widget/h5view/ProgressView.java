/*
 * Draws a horizontal progress bar as a filled rectangle that starts at the left edge and covers a
 * percentage of the view's width. onSizeChanged caches the size that onDraw reads, and setProgress
 * stores the percentage and asks for a redraw.
 */
package com.obtara.deji.widget.h5view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ProgressView extends View {
    private Paint mPaint;
    private int mWidth;
    private int mHeight;
    private int progress;

    public ProgressView(Context context) {
        this(context,null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    private void init(){
        //抗抖动
        mPaint = new Paint();
        mPaint.setDither(true);
        mPaint.setAntiAlias(true);
        //设置线宽
        mPaint.setStrokeWidth(10);
        //设置颜色
        mPaint.setColor(Color.RED);
    }
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        this.mWidth = w;
        this.mHeight = h;
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The right edge is width times progress over 100, using float division: a 400-pixel view
        // at progress 25 fills to x = 100.
        canvas.drawRect(0,0,mWidth * progress/100f,mHeight,mPaint);
        super.onDraw(canvas);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        // invalidate schedules onDraw, so the new width appears on the next frame.
        invalidate();
    }
    public void setColor(int color){
        // No redraw is requested here, so the new colour shows only on the next draw.
        mPaint.setColor(color);
    }
}
