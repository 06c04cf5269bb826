/*
 * Draws a trim bar whose two thumbs hold positions from 0 to 100, mapped onto the width left after
 * reserving one thumb width at each side. The area outside the thumbs is dimmed, and an optional
 * yellow line marks the play position. A press picks the nearer thumb, and each move sets that
 * thumb's progress, clamped against the other thumb and the minimum gap, then reports both values
 * and which thumb moved. Touches are refused while blocked.
 */
package com.obtara.deji.ui.publish.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 视频裁剪选段条：左右两个滑块（进度 0..100），中间是选中区间，可显示当前播放位置。
 * 拖动时回调 seekBarValueChanged（scrollTag 0 左滑块，1 右滑块）。
 */
public class PublishVideoSliceSeekBar extends View {

    public interface SeekBarChangeListener {
        void seekBarValueChanged(float leftThumb, float rightThumb, int scrollTag);

        void onSeekStart();

        void onSeekEnd();
    }

    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint maskPaint = new Paint();
    private float leftProgress = 0f;
    private float rightProgress = 100f;
    /**
     * Minimum gap between the thumbs in progress units, and zero lets them meet.
     */
    private float progressMinDiff = 0f;
    private float frameProgress;
    private boolean showFrameProgress;
    private boolean sliceBlocked;
    /**
     * The thumb being dragged: 0 is left, 1 is right, and -1 means none, between gestures.
     */
    private int dragging = -1;
    private SeekBarChangeListener listener;

    public PublishVideoSliceSeekBar(Context context) {
        this(context, null);
    }

    public PublishVideoSliceSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PublishVideoSliceSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        thumbPaint.setColor(Color.WHITE);
        framePaint.setColor(Color.YELLOW);
        maskPaint.setColor(0x99000000);
    }

    public void setSeekBarChangeListener(SeekBarChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Smallest distance between the thumbs, in percent.
     */
    public void setProgressMinDiff(int progressMinDiff) {
        this.progressMinDiff = progressMinDiff;
        // Raising the gap pushes the right thumb outward, capped at 100. For example, left 70,
        // right 80 and a gap of 40 give right 100, leaving a gap of 30.
        if (rightProgress - leftProgress < progressMinDiff) {
            rightProgress = Math.min(100f, leftProgress + progressMinDiff);
        }
        invalidate();
    }

    /**
     * While blocked (a crop is running) the thumbs cannot be moved.
     */
    public void setSliceBlocked(boolean sliceBlocked) {
        this.sliceBlocked = sliceBlocked;
    }

    public void showFrameProgress(boolean show) {
        this.showFrameProgress = show;
        invalidate();
    }

    /**
     * Play position as a fraction 0..1 of the bar.
     */
    public void setFrameProgress(float frameProgress) {
        this.frameProgress = frameProgress;
        invalidate();
    }

    public float getLeftProgress() {
        return leftProgress;
    }

    public float getRightProgress() {
        return rightProgress;
    }

    private float thumbWidth() {
        // 12dp converted with the screen density, which is 24 px at density 2.
        return getResources().getDisplayMetrics().density * 12;
    }

    private float toX(float progress) {
        float tw = thumbWidth();
        // Example: 24 px thumbs on a 448 px bar leave 400 px, so progress 25 lands at 24 + 100 =
        // 124.
        return tw + (getWidth() - 2 * tw) * progress / 100f;
    }

    private float toProgress(float x) {
        float tw = thumbWidth();
        float usable = getWidth() - 2 * tw;
        // Before layout, or on a bar narrower than two thumbs, there is no track, so every touch
        // maps to 0.
        if (usable <= 0) {
            return 0;
        }
        return Math.max(0f, Math.min(100f, (x - tw) * 100f / usable));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = toX(leftProgress);
        float right = toX(rightProgress);
        float tw = thumbWidth();
        canvas.drawRect(0, 0, left - tw, getHeight(), maskPaint);
        canvas.drawRect(right + tw, 0, getWidth(), getHeight(), maskPaint);
        // The left thumb sits just outside the left position and the right thumb just outside the
        // right one, so neither covers the selected range.
        canvas.drawRect(left - tw, 0, left, getHeight(), thumbPaint);
        canvas.drawRect(right, 0, right + tw, getHeight(), thumbPaint);
        if (showFrameProgress) {
            // frameProgress is a fraction, so it is scaled to 0..100 before mapping, and the
            // marker is 4 px wide.
            float x = toX(frameProgress * 100f);
            canvas.drawRect(x - 2, 0, x + 2, getHeight(), framePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (sliceBlocked) {
            // Returning false on the down event means the rest of that gesture is not delivered to
            // this view.
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float dl = Math.abs(x - toX(leftProgress));
                float dr = Math.abs(x - toX(rightProgress));
                // Ties go to the left thumb, for example when both thumbs sit at the same x.
                dragging = dl <= dr ? 0 : 1;
                if (listener != null) {
                    listener.onSeekStart();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                float p = toProgress(x);
                if (dragging == 0) {
                    // Example: with the right thumb at 60 and a gap of 10, dragging the left thumb
                    // to 55 stops it at 50.
                    leftProgress = Math.min(p, rightProgress - progressMinDiff);
                    leftProgress = Math.max(0f, leftProgress);
                } else if (dragging == 1) {
                    rightProgress = Math.max(p, leftProgress + progressMinDiff);
                    rightProgress = Math.min(100f, rightProgress);
                }
                invalidate();
                if (listener != null) {
                    listener.seekBarValueChanged(leftProgress, rightProgress, dragging);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = -1;
                if (listener != null) {
                    listener.onSeekEnd();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
