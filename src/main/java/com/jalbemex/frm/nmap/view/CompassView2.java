/*
 * Draws a compass icon turned to a set angle at an anchored spot in the view, and turns taps near
 * the icon into a listener call. Each draw rotates the icon into a fresh bitmap and places it from
 * the LayoutPosition anchor and margins. It also stores a padded hit rectangle in bounds. A touch
 * down records the point and posts ClickRunnable 60 ms later; if the point lies inside bounds, it
 * sends a message to ClickHandler, which runs the listener. Setters store their value and request
 * a redraw, and the handler exists only while the view is attached.
 */
package com.jalbemex.frm.nmap.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;

import com.jalbemex.core.utils.BitmapUtils;
import com.jalbemex.core.utils.Utils;
import com.jalbemex.frm.nmap.utils.ImageUtil;

import java.lang.ref.WeakReference;

public class CompassView2 extends View {
    /**
     * Rotation in degrees, applied about the icon centre on every draw.
     */
    private float angle = 0;

    /**
     * Icon top-left corner in pixels, overwritten on each draw from the anchor.
     */
    private int iconX = 40;
    private int iconY = 40;
    /**
     * Last size reported by onSizeChanged; both stay zero until the first layout pass.
     */
    private int viewWidth;
    private int viewHeight;

    private boolean show = true;

    private Bitmap icon;

    /**
     * Hit area for clicks: the drawn icon grown by 30 px on every side, refreshed in onDraw and
     * read by ClickRunnable.
     */
    private RectF bounds = new RectF();
    private Paint paint;

    /**
     * Latest touch coordinates in view pixels, written on down and move, read when ClickRunnable
     * fires.
     */
    private PointF touchPoint = new PointF();
    private ClickRunnable clickRunnable = new ClickRunnable();
    private com.jalbemex.frm.nmap.listener.Runnable compassClickListener;
    /**
     * Created in the constructor and again on attach, and set to null on detach so no queued click
     * message outlives the window.
     */
    private Handler clickHandler;

    /**
     * Default anchor is top-left with 16 by 16 margins, converted with dp2px at draw time.
     */
    private LayoutPosition position = new LayoutPosition(
            LayoutPosition.Align.LEFT_TOP, 16, 16);

    /**
     * 初始化罗盘视图
     * */
    public CompassView2(Context context) {
        super(context);
        // The icon is loaded from an asset and passed through ImageUtil.scale; every draw rotates
        // this bitmap rather than replacing it.
        icon = ImageUtil.scale(context, BitmapUtils.loadBitmapFromAsset(context, "rtm_nmap_image_compass.png"));
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.STROKE);

        clickHandler = new ClickHandler(this);
    }

    private Bitmap getBitmap() {
        Matrix mtx = new Matrix();
        // Rotates about the icon centre, e.g. a 120 by 120 icon turns around (60, 60), so the
        // image stays centred; corners that swing past the edges fall outside the target bitmap.
        mtx.setRotate(angle, icon.getWidth() / 2, icon.getHeight() / 2);

        // The output has the icon's own size and config, so placement and bounds do not change
        // with the angle.
        Bitmap rotatedIcon = Bitmap.createBitmap(icon.getWidth(),
                icon.getHeight(), icon.getConfig());
        Canvas canvas = new Canvas(rotatedIcon);
        Paint paint = new Paint();
        canvas.drawBitmap(icon, mtx, paint);
        return rotatedIcon;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (clickHandler == null) {
            clickHandler = new ClickHandler(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops a pending delayed click and any queued message before releasing the handler, so
        // neither runs against a detached view.
        removeCallbacks(clickRunnable);
        if (clickHandler != null) {
            clickHandler.removeCallbacksAndMessages(null);
            clickHandler = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.TRANSPARENT);
        if (!show) {
            return;
        }
        Bitmap bitmap = getBitmap();
        if (bitmap == null) {
            return;
        }
        if (position != null) {
            int marginX = Utils.dp2px(getContext(),
                    position.getMarginX());
            int marginY = Utils.dp2px(getContext(),
                    position.getMarginY());
            // Turns the anchor into a top-left corner. Example: RIGHT_BOTTOM in a 1080 by 1920
            // view, with margins that convert to 48 px and a 120 px icon, gives iconX 1080-48-120
            // = 912 and iconY 1920-48-120 = 1752.
            switch (position.getAlign()) {
                case LEFT_TOP:
                    iconX = marginX;
                    iconY = marginY;
                    break;
                case LEFT_BOTTOM:
                    iconX = marginX;
                    iconY = viewHeight - marginY - bitmap.getHeight();
                    break;
                case RIGHT_TOP:
                    iconX = viewWidth - marginX - bitmap.getWidth();
                    iconY = marginY;
                    break;
                case RIGHT_BOTTOM:
                    iconX = viewWidth - marginX - bitmap.getWidth();
                    iconY = viewHeight - marginY - bitmap.getHeight();
                    break;
                case CENTER:
                    // CENTER puts the icon's middle at the view middle, then subtracts the
                    // margins, so positive margins move it left and up.
                    iconX = viewWidth / 2 - marginX - bitmap.getWidth() / 2;
                    iconY = viewHeight / 2 - marginY - bitmap.getHeight() / 2;
                    break;
            }
        } else {
            iconX = iconX - bitmap.getWidth() / 2;
            iconY = iconY - bitmap.getHeight() / 2;
        }
        // The 30 px slack enlarges the tap target: a 120 px icon at x 912 is hit from x 882 to
        // 1062.
        bounds.set(iconX - 30, iconY - 30, iconX + bitmap.getWidth() + 30,
                iconY + bitmap.getHeight() + 30);
        canvas.drawBitmap(bitmap, iconX, iconY, paint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchPoint.set(event.getX(), event.getY());
                // The click is decided 60 ms after the finger lands, using whatever point
                // touchPoint holds at that moment.
                postDelayed(clickRunnable, 60);
                break;
            case MotionEvent.ACTION_MOVE:
                touchPoint.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
                removeCallbacks(clickRunnable);
                break;
        }
        // Returning false leaves the event unconsumed by this view.
        return false;
    }

    /**
     * 设置罗盘角度
     *
     * @param angle
     *            角度
     */
    public void setAngle(float angle) {
        if (angle == this.angle) {
            return;
        }
        this.angle = angle;
        // postInvalidate can be called from threads other than the UI thread.
        postInvalidate();
    }

    public void setIcon(Bitmap icon) {
        // Null or recycled bitmaps are ignored, and the old icon stays.
        if (icon == null || icon.isRecycled()) {
            return;
        }
        this.icon = icon;
        postInvalidate();
    }

    public void setOnCompassClickListener(
            com.jalbemex.frm.nmap.listener.Runnable listener) {
        this.compassClickListener = listener;
    }

    /**
     * 设置罗盘显示位置
     *
     * @param lp
     *            位置
     */
    public void setPosition(LayoutPosition lp) {
        // Null is ignored, so position stays non-null after construction.
        if (lp == null) {
            return;
        }
        position = lp;
        postInvalidate();
    }

    public void setShow(boolean show) {
        this.show = show;
        postInvalidate();
    }

    private static class ClickHandler extends Handler {
        /**
         * The weak reference lets the view be collected while a message is still queued; a cleared
         * reference drops the click.
         */
        WeakReference<CompassView2> compassRef;

        ClickHandler(CompassView2 compass) {
            this.compassRef = new WeakReference<>(compass);
        }

        @Override
        public void handleMessage(Message msg) {
            CompassView2 compass = compassRef.get();
            if (compass == null) {
                return;
            }
            if (compass.compassClickListener != null) {
                compass.compassClickListener.execute();
            }
        }
    }

    private class ClickRunnable implements java.lang.Runnable {

        @Override
        public void run() {
            // Only a down point inside the padded bounds triggers the listener, which then runs
            // through the handler's message queue.
            if (bounds.contains(touchPoint.x, touchPoint.y)) {
                clickHandler.sendEmptyMessage(0);
            }
        }

    }

}
