/*
 * Lets the user pick a time range with two thumbs over a fixed span. The selection is kept as two
 * fractions from 0 to 1. The getters and setters convert fractions to values, while drawing and
 * touch handling convert them to pixels. A touch picks a thumb on down and moves it on move and up
 * while keeping the minimum gap. The listener is told on down and up, and on move only when
 * notifyWhileDragging is set.
 */
package com.cyvazo.videoeffect.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * 视频选取区间的双滑块。值域 [absoluteMinValue, absoluteMaxValue]（毫秒），两滑块之间至少相隔 min_cut_time。
 * 左右各留一个滑块宽度的内边距，值域对应的就是内边距之间的宽度。
 */
public class RangeSeekBar extends View {

    public enum Thumb {
        MIN, MAX
    }

    public interface OnRangeSeekBarChangeListener {
        void onRangeSeekBarValuesChanged(RangeSeekBar bar, long minValue, long maxValue, int action, boolean isMin, Thumb pressedThumb);
    }

    private final long absoluteMinValue;
    private final long absoluteMaxValue;
    /**
     * 选中区间，0~1
     */
    private double normalizedMinValue = 0d;
    private double normalizedMaxValue = 1d;
    /**
     * The minimum gap as a fraction of the span; it is applied only while dragging, not by the
     * setters.
     */
    private double minCutNormalized = 0d;
    private boolean notifyWhileDragging;
    private OnRangeSeekBarChangeListener listener;
    private Thumb pressedThumb;

    private final int thumbWidth;
    private final int lineWidth;
    private final int defaultHeight;
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint maskPaint = new Paint();

    public RangeSeekBar(Context context, long absoluteMinValue, long absoluteMaxValue) {
        super(context);
        this.absoluteMinValue = absoluteMinValue;
        this.absoluteMaxValue = absoluteMaxValue;
        float density = context.getResources().getDisplayMetrics().density;
        // dp sizes are converted to pixels with rounding: 10, 2 and 60 dp at density 3 give 30, 6
        // and 180 px.
        thumbWidth = (int) (10 * density + 0.5f);
        lineWidth = (int) (2 * density + 0.5f);
        defaultHeight = (int) (60 * density + 0.5f);
        thumbPaint.setColor(Color.WHITE);
        maskPaint.setColor(0x99000000);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setFocusable(true);
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener listener) {
        this.listener = listener;
    }

    public void setNotifyWhileDragging(boolean notifyWhileDragging) {
        this.notifyWhileDragging = notifyWhileDragging;
    }

    /**
     * 最短选取时长，毫秒
     */
    public void setMin_cut_time(long minCutTime) {
        long range = absoluteMaxValue - absoluteMinValue;
        // A gap longer than the span is capped at 1. A span of 10000 ms with a 3000 ms gap gives
        // 0.3, and an empty span gives 0.
        minCutNormalized = range <= 0 ? 0 : Math.min(1d, minCutTime * 1d / range);
    }

    public long getSelectedMinValue() {
        return normalizedToValue(normalizedMinValue);
    }

    public long getSelectedMaxValue() {
        return normalizedToValue(normalizedMaxValue);
    }

    public void setSelectedMinValue(long value) {
        // Clamped between 0 and the current maximum fraction, so the thumbs cannot cross.
        normalizedMinValue = Math.max(0d, Math.min(valueToNormalized(value), normalizedMaxValue));
        invalidate();
    }

    public void setSelectedMaxValue(long value) {
        // When moving the whole range, order matters: moving right needs the maximum set first,
        // because the minimum cannot go past the old maximum.
        normalizedMaxValue = Math.min(1d, Math.max(valueToNormalized(value), normalizedMinValue));
        invalidate();
    }

    private long normalizedToValue(double normalized) {
        // Rounds to the nearest value: a span of 0 to 10000 and fraction 0.12345 give 1234.5,
        // rounded to 1235.
        return Math.round(absoluteMinValue + normalized * (absoluteMaxValue - absoluteMinValue));
    }

    private double valueToNormalized(long value) {
        long range = absoluteMaxValue - absoluteMinValue;
        // An empty or inverted span maps every value to 0. Values outside the span give fractions
        // outside 0 to 1, which the setters then clamp.
        return range <= 0 ? 0d : (value - absoluteMinValue) * 1d / range;
    }

    private float normalizedToScreen(double normalized) {
        // The usable track lies between two thumb-width paddings: width 1000 and thumb 30 give 940
        // px, so fraction 0.5 sits at 30 + 470 = 500.
        return (float) (thumbWidth + normalized * (getWidth() - 2 * thumbWidth));
    }

    private double screenToNormalized(float x) {
        int usable = getWidth() - 2 * thumbWidth;
        if (usable <= 0) {
            return 0d;
        }
        // Touches in the padding clamp to the ends; for example, x = 10 with thumb 30 gives 0.
        // Before layout the usable width is not positive, and 0 is returned.
        return Math.max(0d, Math.min(1d, (x - thumbWidth) / usable));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? 4 * defaultHeight : MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? defaultHeight : MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = normalizedToScreen(normalizedMinValue);
        float right = normalizedToScreen(normalizedMaxValue);
        int height = getHeight();
        // 区间外的蒙层
        canvas.drawRect(thumbWidth, 0, left, height, maskPaint);
        canvas.drawRect(right, 0, getWidth() - thumbWidth, height, maskPaint);
        // 区间上下边框
        canvas.drawRect(left, 0, right, lineWidth, thumbPaint);
        canvas.drawRect(left, height - lineWidth, right, height, thumbPaint);
        // 滑块
        canvas.drawRect(left - thumbWidth, 0, left, height, thumbPaint);
        // The thumbs sit outside the selection: the min thumb left of its edge and the max thumb
        // right of its edge. That is why the track leaves one thumb width of padding on each side.
        canvas.drawRect(right, 0, right + thumbWidth, height, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressedThumb = evalPressedThumb(event.getX());
                if (pressedThumb == null) {
                    // A down away from both thumbs is left to the default View handling and does
                    // not start a drag.
                    return super.onTouchEvent(event);
                }
                setPressed(true);
                if (getParent() != null) {
                    // Stops a scrolling parent from taking over the gesture while a thumb is
                    // dragged.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                notifyChange(MotionEvent.ACTION_DOWN);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pressedThumb != null) {
                    trackTouchEvent(event.getX());
                    if (notifyWhileDragging) {
                        notifyChange(MotionEvent.ACTION_MOVE);
                    }
                }
                return pressedThumb != null;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pressedThumb != null) {
                    // Cancel is handled like up, so the thumb ends at the event position and the
                    // listener still gets ACTION_UP.
                    trackTouchEvent(event.getX());
                    setPressed(false);
                    notifyChange(MotionEvent.ACTION_UP);
                    // Cleared only after notifying, so the listener still sees which thumb was
                    // released.
                    pressedThumb = null;
                    invalidate();
                    return true;
                }
                return false;
            default:
                return super.onTouchEvent(event);
        }
    }

    private Thumb evalPressedThumb(float x) {
        float left = normalizedToScreen(normalizedMinValue);
        float right = normalizedToScreen(normalizedMaxValue);
        boolean onMin = x >= left - 2 * thumbWidth && x <= left + thumbWidth;
        // Each hit zone covers the thumb plus one thumb width on each side: with thumb 30 and the
        // min edge at 300, x from 240 to 330 selects MIN.
        boolean onMax = x >= right - thumbWidth && x <= right + 2 * thumbWidth;
        if (onMin && onMax) {
            // 两滑块重叠时，按离哪个更近选
            return Math.abs(x - left) <= Math.abs(x - right) ? Thumb.MIN : Thumb.MAX;
        }
        return onMin ? Thumb.MIN : onMax ? Thumb.MAX : null;
    }

    private void trackTouchEvent(float x) {
        double value = screenToNormalized(x);
        if (pressedThumb == Thumb.MIN) {
            // The minimum stops minCutNormalized short of the maximum: with max 0.8 and a gap of
            // 0.3, a drag to 0.6 leaves the minimum at 0.5.
            normalizedMinValue = Math.max(0d, Math.min(value, normalizedMaxValue - minCutNormalized));
        } else if (pressedThumb == Thumb.MAX) {
            normalizedMaxValue = Math.min(1d, Math.max(value, normalizedMinValue + minCutNormalized));
        }
        invalidate();
    }

    private void notifyChange(int action) {
        if (listener != null) {
            listener.onRangeSeekBarValuesChanged(this, getSelectedMinValue(), getSelectedMaxValue(), action,
                    pressedThumb == Thumb.MIN, pressedThumb);
        }
    }
}
