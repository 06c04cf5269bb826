/*
 * Draws a bitmap rotated by a given angle, for use as a compass needle. setIcon and setAngle store
 * state and request a redraw through postInvalidate, which works from any thread. setAngle skips a
 * redraw when the angle has not changed. Each onDraw builds a fresh rotated copy in getBitmap and
 * draws it unscaled at the view's top-left corner.
 */
package com.veltara.mapkit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 指南针
 */

public class CompassView extends View {
    /**
     * Rotation in degrees, as Matrix.setRotate expects.
     */
    float angle = 0;
    Bitmap bitmap;
    /**
     * onMeasure sets the padded size, then onSizeChanged overwrites it with the full view size
     * including padding.
     */
    private int width;//实际所占宽度
    private int height;//实际所占高度
    Paint paint;
    int x = 40;
    int y = 40;

    private RectF bitMapRectf = new RectF();

    public CompassView(Context context) {
        this(context, null);
    }

    public CompassView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CompassView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setIcon(Bitmap bmp) {
        // A null or recycled bitmap is ignored, and the previous icon stays in use.
        if (null != bmp && !bmp.isRecycled()) {
            bitmap = bmp;
            postInvalidate();
        }
    }


    public void setAngle(float cookie) {
        // An exact float comparison, so only an identical value avoids the redraw.
        if (cookie != angle) {
            angle = cookie;
            postInvalidate();
        }

    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.TRANSPARENT);
        Bitmap bmp = getBitmap();

        if (null != bmp) {
            bitMapRectf.set(0, 0, width, height);
            canvas.drawBitmap(bmp, 0, 0, paint);
        }

    }

    private Bitmap getBitmap() {
        if (bitmap == null) {
            return null;
        }

        Matrix matrix = new Matrix();
        // Rotates about the bitmap centre. For a 100x80 icon the pivot is (50,40), and integer
        // division rounds odd sizes down.
        matrix.setRotate(angle, bitmap.getWidth() / 2, bitmap.getHeight() / 2);

        Bitmap mSrcB = bitmap;
        // The target has the source's size, so rotated corners that leave that box are clipped,
        // for example at 45 degrees. A new bitmap is allocated on every draw.
        Bitmap mDestB = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());

        // 我们在已有的位图上新建一个tempCanvas
        Canvas tempCanvas = new Canvas(mDestB);
        Paint paint = new Paint();

        tempCanvas.drawBitmap(mSrcB, matrix, paint);

        return mDestB;
    }


}
