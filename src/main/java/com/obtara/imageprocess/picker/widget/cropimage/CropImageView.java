/*
 * Lets the user pan and pinch an image under a fixed crop frame, then cuts the framed pixels out
 * of the source. resetLayout derives the frame from the view size, margin and ratio, and sets
 * imageMatrix so the image just covers the frame at minScale. The gesture listeners post
 * translations and scales onto that same matrix, and keepCropCovered shifts the image back
 * whenever it would leave a gap in the frame. onDraw masks everything outside the frame, and
 * generateCropBitmap inverts the matrix to map the frame back into bitmap pixels. Any setter that
 * changes the frame rebuilds the layout and drops the current pan and zoom.
 */
package com.obtara.imageprocess.picker.widget.cropimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.Pair;

/**
 * 图片裁剪视图：中间是按比例（或圆形）的裁剪框，图片可拖动、缩放，始终铺满裁剪框；
 * generateCropBitmap 取出框内的原图像素。
 */
public class CropImageView extends AppCompatImageView {
    /**
     * One matrix is shared by layout, gestures and cropping. It only ever receives uniform scales
     * and translations, which currentScale relies on.
     */
    private final Matrix imageMatrix = new Matrix();
    private final RectF cropRect = new RectF();
    /**
     * Scratch rectangle that is reused for the image's on-screen bounds, so gestures do not
     * allocate.
     */
    private final RectF tempRect = new RectF();
    private final Path maskPath = new Path();
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    /**
     * Relative to minScale: the largest total scale is minScale * maxScale.
     */
    private float maxScale = 4f;
    /**
     * The scale at which the image just covers the frame. resetLayout recomputes it, and pinching
     * never goes below it.
     */
    private float minScale = 1f;
    private boolean gestureEnable;
    private boolean rotateEnable;
    private boolean bounceEnable;
    private boolean circle;
    private int cropMargin;
    private int ratioWidth = 1;
    private int ratioHeight = 1;
    private int cropWidth;
    private int cropHeight;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setScaleType(ScaleType.MATRIX);
        maskPaint.setColor(0x99000000);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = currentScale();
                // Clamps the new scale to [minScale, minScale * maxScale]. Example: minScale 1.08
                // and maxScale 4 cap it at 4.32. At a scale of 4.0, a pinch factor of 1.2 would
                // give 4.8, so the target is 4.32 and the posted factor is 1.08.
                float target = Math.max(minScale, Math.min(minScale * maxScale, scale * detector.getScaleFactor()));
                float factor = target / scale;
                imageMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                // Zooming about the finger focus can pull an edge inside the frame, so the image
                // is shifted back before the matrix is applied.
                keepCropCovered();
                setImageMatrix(imageMatrix);
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event lets GestureDetector follow the rest of the sequence and
                // report scrolls.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (bounceEnable) {
                    // 越过边界后阻力减半，松手后弹回
                    mapImageRect(tempRect);
                    // Each axis is checked on its own, so being past a vertical edge does not slow
                    // horizontal movement.
                    if (tempRect.left > cropRect.left || tempRect.right < cropRect.right) {
                        distanceX /= 2;
                    }
                    if (tempRect.top > cropRect.top || tempRect.bottom < cropRect.bottom) {
                        distanceY /= 2;
                    }
                }
                // The scroll distance is the finger movement reversed, so it is negated to move
                // the image with the finger.
                imageMatrix.postTranslate(-distanceX, -distanceY);
                // Without bounce, the image is held inside the frame on every move. With bounce it
                // may overshoot until onTouchEvent snaps it back on release.
                if (!bounceEnable) {
                    keepCropCovered();
                }
                setImageMatrix(imageMatrix);
                return true;
            }
        });
    }

    /**
     * 图片始终按铺满裁剪框的方式摆放，不使用其他缩放方式
     */
    @Override
    public void setScaleType(ScaleType scaleType) {
        // MATRIX is kept whatever type is passed, because every placement comes from imageMatrix.
        super.setScaleType(ScaleType.MATRIX);
    }

    /**
     * 最大放大倍数（相对刚好铺满裁剪框）
     */
    public void setMaxScale(float maxScale) {
        // Values below 1 are raised to 1, so the upper limit is never below the covering scale.
        this.maxScale = Math.max(1f, maxScale);
    }

    public void setRotateEnable(boolean rotateEnable) {
        this.rotateEnable = rotateEnable;
    }

    public boolean isRotateEnable() {
        return rotateEnable;
    }

    /**
     * 允许拖动、缩放
     */
    public void enable() {
        // Gestures start disabled; until this is called, touches go to the normal ImageView
        // handling.
        gestureEnable = true;
    }

    public void disable() {
        gestureEnable = false;
    }

    public void setBounceEnable(boolean bounceEnable) {
        this.bounceEnable = bounceEnable;
    }

    /**
     * 裁剪框与视图边缘的距离，px
     */
    public void setCropMargin(int cropMargin) {
        // Negative margins become 0. Rebuilding the layout also resets any pan or zoom.
        this.cropMargin = Math.max(0, cropMargin);
        resetLayout();
    }

    public void setCircle(boolean circle) {
        this.circle = circle;
        resetLayout();
    }

    /**
     * 裁剪框宽高比
     */
    public void setCropRatio(int ratioWidth, int ratioHeight) {
        // A zero or negative side is ignored, which also keeps the ratio in resetLayout from
        // dividing by zero.
        if (ratioWidth <= 0 || ratioHeight <= 0) {
            return;
        }
        this.ratioWidth = ratioWidth;
        this.ratioHeight = ratioHeight;
        resetLayout();
    }

    public void setCropRatio(Pair<Integer, Integer> ratio) {
        setCropRatio(ratio.getFirst(), ratio.getSecond());
    }

    /**
     * 最近一次裁剪结果（没有时为当前裁剪框）的宽，原图像素
     */
    public int getCropWidth() {
        // Zero means nothing has been measured since the last drawable change. The value then
        // stays until setImageDrawable clears it or generateCropBitmap overwrites it. It stays 0
        // when no crop region can be found.
        if (cropWidth == 0) {
            measureCropInBitmap();
        }
        return cropWidth;
    }

    public int getCropHeight() {
        if (cropHeight == 0) {
            measureCropInBitmap();
        }
        return cropHeight;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Clearing the cached sizes makes getCropWidth and getCropHeight measure against the new
        // image.
        cropWidth = cropHeight = 0;
        resetLayout();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The frame depends on the view size, so it is rebuilt here. Before the first layout the
        // size is 0 and resetLayout does nothing.
        resetLayout();
    }

    /**
     * 重新计算裁剪框，并把图片缩放到刚好铺满、居中
     */
    private void resetLayout() {
        // 父类构造时 setImageDrawable 可能先于本类字段初始化调用
        if (imageMatrix == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float availableWidth = getWidth() - 2f * cropMargin;
        float availableHeight = getHeight() - 2f * cropMargin;
        // A circle always uses a 1:1 frame, whatever ratio was set.
        float ratio = circle ? 1f : ratioWidth * 1f / ratioHeight;
        float w = availableWidth;
        // The frame is fitted to the available width first and falls back to the height. Example:
        // a 1080x1920 view with no margin and ratio 16:9 gives a 1080x607.5 frame with top 656.25.
        // A 1080x600 view with ratio 1:1 gives h = 1080 > 600, so the frame becomes 600x600.
        float h = w / ratio;
        if (h > availableHeight) {
            h = availableHeight;
            w = h * ratio;
        }
        float left = (getWidth() - w) / 2f;
        float top = (getHeight() - h) / 2f;
        cropRect.set(left, top, left + w, top + h);

        Drawable drawable = getDrawable();
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            int dw = drawable.getIntrinsicWidth();
            int dh = drawable.getIntrinsicHeight();
            // The larger of the two ratios makes the image cover the frame on both axes. Example:
            // a 1080x1080 frame and a 2000x1000 image give max(0.54, 1.08) = 1.08. The image
            // becomes 2160x1080 and moves left by 540 to center it.
            minScale = Math.max(w / dw, h / dh);
            imageMatrix.reset();
            imageMatrix.postScale(minScale, minScale);
            imageMatrix.postTranslate(cropRect.centerX() - dw * minScale / 2f, cropRect.centerY() - dh * minScale / 2f);
            setImageMatrix(imageMatrix);
        }
        invalidate();
    }

    private float currentScale() {
        float[] values = new float[9];
        imageMatrix.getValues(values);
        // Valid because the matrix holds only uniform scale and translation, so the X scale equals
        // the zoom.
        return values[Matrix.MSCALE_X];
    }

    private void mapImageRect(RectF out) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            out.setEmpty();
            return;
        }
        // Maps the drawable's intrinsic bounds through the matrix to find where the image sits on
        // screen. An empty result tells callers there is nothing to keep covered.
        out.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        imageMatrix.mapRect(out);
    }

    /**
     * 平移图片，使裁剪框内没有空白
     */
    private void keepCropCovered() {
        mapImageRect(tempRect);
        if (tempRect.isEmpty()) {
            return;
        }
        float dx = 0;
        float dy = 0;
        // Scaling never goes below minScale, so the image is at least as large as the frame on
        // each axis and at most one side per axis can show a gap. Example: an image left of 20
        // against a frame left of 0 gives dx = -20.
        if (tempRect.left > cropRect.left) {
            dx = cropRect.left - tempRect.left;
        } else if (tempRect.right < cropRect.right) {
            dx = cropRect.right - tempRect.right;
        }
        if (tempRect.top > cropRect.top) {
            dy = cropRect.top - tempRect.top;
        } else if (tempRect.bottom < cropRect.bottom) {
            dy = cropRect.bottom - tempRect.bottom;
        }
        // Posting only a translation keeps the current zoom. The caller applies the result with
        // setImageMatrix.
        imageMatrix.postTranslate(dx, dy);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With gestures off or no image, the view behaves like a plain ImageView.
        if (!gestureEnable || getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        // Panning is skipped while a pinch is in progress, so two fingers zoom without also
        // dragging the image.
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        // On release or cancel, a bounced overshoot snaps back. In every mode, the final matrix is
        // corrected once more here.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            keepCropCovered();
            setImageMatrix(imageMatrix);
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cropRect.isEmpty()) {
            return;
        }
        maskPath.reset();
        // With even-odd filling, the frame shape inside the full view rectangle becomes a hole, so
        // maskPaint covers only the area outside the frame.
        maskPath.setFillType(Path.FillType.EVEN_ODD);
        maskPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (circle) {
            // The circle uses the frame width as its diameter. In circle mode the frame is square,
            // so the circle fits exactly.
            maskPath.addCircle(cropRect.centerX(), cropRect.centerY(), cropRect.width() / 2f, Path.Direction.CW);
        } else {
            maskPath.addRect(cropRect, Path.Direction.CW);
        }
        canvas.drawPath(maskPath, maskPaint);
        if (circle) {
            canvas.drawCircle(cropRect.centerX(), cropRect.centerY(), cropRect.width() / 2f, borderPaint);
        } else {
            canvas.drawRect(cropRect, borderPaint);
        }
    }

    /**
     * 裁剪框在原图中的区域，超出原图的部分去掉；没有图片时为 null
     */
    private int[] cropBoundsInBitmap(Bitmap source) {
        Drawable drawable = getDrawable();
        if (source == null || drawable == null || cropRect.isEmpty()) {
            return null;
        }
        // The inverse matrix turns the on-screen frame back into the drawable's intrinsic
        // coordinates.
        Matrix inverse = new Matrix();
        if (!imageMatrix.invert(inverse)) {
            return null;
        }
        RectF r = new RectF(cropRect);
        inverse.mapRect(r);
        // The intrinsic size can differ from the bitmap's pixel size, so the region is scaled by
        // their ratio. Example: a 1000 px wide bitmap with an intrinsic width of 500 gives sx = 2,
        // so a mapped left of 100 becomes pixel 200.
        float sx = source.getWidth() * 1f / drawable.getIntrinsicWidth();
        float sy = source.getHeight() * 1f / drawable.getIntrinsicHeight();
        // Rounded edges are clamped to the bitmap. An empty or inverted result returns null
        // instead of an invalid size.
        int left = Math.max(0, Math.round(r.left * sx));
        int top = Math.max(0, Math.round(r.top * sy));
        int right = Math.min(source.getWidth(), Math.round(r.right * sx));
        int bottom = Math.min(source.getHeight(), Math.round(r.bottom * sy));
        if (right <= left || bottom <= top) {
            return null;
        }
        // Returned as left, top, width and height, matching the argument order of
        // Bitmap.createBitmap.
        return new int[]{left, top, right - left, bottom - top};
    }

    private void measureCropInBitmap() {
        int[] bounds = cropBoundsInBitmap(sourceBitmap());
        if (bounds != null) {
            // When no region is found, the cached sizes keep their previous values.
            cropWidth = bounds[2];
            cropHeight = bounds[3];
        }
    }

    private Bitmap sourceBitmap() {
        Drawable drawable = getDrawable();
        if (drawable instanceof BitmapDrawable) {
            // A BitmapDrawable supplies its own bitmap. Any other drawable is drawn into a new
            // bitmap at its intrinsic size, so sx and sy in cropBoundsInBitmap come out as 1.
            return ((BitmapDrawable) drawable).getBitmap();
        }
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * 取出裁剪框内的图片（圆形裁剪时框外透明）；没有图片时为 null
     */
    public Bitmap generateCropBitmap() {
        Bitmap source = sourceBitmap();
        int[] bounds = cropBoundsInBitmap(source);
        if (bounds == null) {
            return null;
        }
        Bitmap cropped = Bitmap.createBitmap(source, bounds[0], bounds[1], bounds[2], bounds[3]);
        if (circle) {
            Bitmap round = Bitmap.createBitmap(cropped.getWidth(), cropped.getHeight(), Bitmap.Config.ARGB_8888);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // The clamp shader paints the cropped pixels inside the oval. The new ARGB_8888 bitmap
            // starts transparent, so the corners stay clear.
            paint.setShader(new BitmapShader(cropped, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            new Canvas(round).drawOval(new RectF(0, 0, round.getWidth(), round.getHeight()), paint);
            cropped = round;
        }
        // Records the size actually produced, which getCropWidth and getCropHeight then return.
        cropWidth = cropped.getWidth();
        cropHeight = cropped.getHeight();
        return cropped;
    }
}
