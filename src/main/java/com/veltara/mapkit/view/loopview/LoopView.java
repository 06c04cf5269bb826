/*
 * A five-row wheel picker drawn on a canvas. One float offset in pixels decides which strings are
 * drawn and which one is selected, and at rest it is a multiple of the row height. Touches go to a
 * GestureDetector. Its scrolls move the offset directly. Its flings, like a plain lift of the
 * finger, hand a target to settle, which snaps to the nearest row, animates there and reports the
 * index to the listener. In loop mode indices wrap modulo the item count. After setNotLoop the
 * offset is clamped between the first and last rows. Row height comes from the text size, so
 * measuring, drawing and snapping all follow setTextSize.
 */
package com.veltara.mapkit.view.loopview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：显示 5 行，中间一行为选中项。拖动或快速滑动后停在最近的一项并回调
 * {@link OnItemSelectedListener}。默认首尾相接循环滚动，setNotLoop 后停在两端
 */
public class LoopView extends View {

    private static final int VISIBLE_ITEMS = 5;

    private final List<String> items = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private final GestureDetector gestureDetector;
    private OnItemSelectedListener listener;
    private boolean loop = true;
    /** 滚动偏移（像素），选中项为 offset / itemHeight 取整 */
    private float offset;
    /**
     * The running snap animation, if any; a touch down, setCurrentPosition or a new settle cancels
     * it first.
     */
    private ValueAnimator animator;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.parseColor("#AFAFAF"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setColor(Color.parseColor("#313131"));
        centerPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(Color.parseColor("#D5D5D5"));
        setTextSize(16);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Cancelling on touch down stops a running snap so the finger takes the wheel
                // where it stands, and the cut-short snap then does not report.
                if (animator != null) {
                    animator.cancel();
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // distanceY is the previous position minus the current one. Moving the finger up
                // gives a positive dy, which raises the offset and brings later items to the
                // middle.
                scrollBy(dy);
                return true;
            }

            // An upward fling has a negative vy, so it pushes the target forward: vy = -1000 px/s
            // adds 300 px to the offset before snapping.
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                // 按速度多滚动约 0.3 秒的距离后停在最近的一项
                settle(offset - vy * 0.3f);
                return true;
            }
        });
    }

    public void setTextSize(float sp) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
        textPaint.setTextSize(px);
        centerPaint.setTextSize(px);
        // Row height, and with it the measured height, scales with the text size, hence the new
        // layout pass.
        requestLayout();
    }

    public void setNotLoop() {
        loop = false;
        // A looping wheel may have wrapped past either end, so the current offset is pulled back
        // into range at once.
        clampOffset();
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setItems(List<String> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        offset = 0;
        requestLayout();
        invalidate();
    }

    public void setCurrentPosition(int position) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        if (animator != null) {
            // A running snap would otherwise overwrite the offset set below on its next frame.
            animator.cancel();
        }
        offset = position * itemHeight();
        invalidate();
    }

    /**
     * 当前选中项的下标，没有数据时为 0
     */
    public int getSelectedItem() {
        if (items.isEmpty()) {
            return 0;
        }
        // Rounding picks the nearest row: with 40 px rows an offset of 55 gives 1. A looping
        // offset can be negative or past the end, so the index is wrapped: -1 with 3 items becomes
        // ((-1 % 3) + 3) % 3 = 2.
        int index = Math.round(offset / itemHeight());
        return ((index % items.size()) + items.size()) % items.size();
    }

    private float itemHeight() {
        Paint.FontMetrics fm = centerPaint.getFontMetrics();
        // Each row is twice the text line height: descent minus ascent of 20 px gives 40 px rows.
        return (fm.descent - fm.ascent) * 2f;
    }

    private void scrollBy(float dy) {
        offset += dy;
        clampOffset();
        invalidate();
    }

    private void clampOffset() {
        if (!loop && !items.isEmpty()) {
            float max = (items.size() - 1) * itemHeight();
            offset = Math.max(0, Math.min(max, offset));
        }
    }

    private void settle(float target) {
        if (!loop && !items.isEmpty()) {
            target = Math.max(0, Math.min((items.size() - 1) * itemHeight(), target));
        }
        // Snaps to a whole row: a target of 95 with 40 px rows rounds 2.375 to 2 and lands on 80.
        float snapped = Math.round(target / itemHeight()) * itemHeight();
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(offset, snapped);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                offset = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        // Each settle gets its own adapter and flag. A snap cut short by a touch or a later settle
        // never reports. A snap that runs to its end does report, even one that moved zero pixels.
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (!cancelled && listener != null && !items.isEmpty()) {
                    listener.onItemSelected(getSelectedItem());
                }
            }
        });
        animator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // The detector ran first, so a fling has already started its animation by now. A lift or
        // cancel without one snaps from where the finger left the wheel. Settling during a fling
        // would replace the fling's target.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
                && (animator == null || !animator.isRunning())) {
            settle(offset);
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for five rows plus padding; resolveSize lets an exact or smaller parent limit win,
        // and the width follows the parent's spec.
        int height = (int) (itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (items.isEmpty()) {
            return;
        }
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, dividerPaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, dividerPaint);
        // Starts three rows before the row at or above the offset and draws eight rows, covering
        // the five visible rows plus partly scrolled ones. Offset 100 with 40 px rows gives first
        // = 2 - 2 - 1 = -1, so rows -1 through 6 are drawn.
        int first = (int) Math.floor(offset / itemHeight) - VISIBLE_ITEMS / 2 - 1;
        for (int i = first; i <= first + VISIBLE_ITEMS + 2; i++) {
            int index = i;
            if (loop) {
                index = ((i % items.size()) + items.size()) % items.size();
            } else if (i < 0 || i >= items.size()) {
                continue;
            }
            // Row i sits exactly at the middle when the offset equals i rows, the same rule
            // getSelectedItem and settle use.
            float y = centerY + i * itemHeight - offset;
            Paint paint = Math.abs(y - centerY) < itemHeight / 2 ? centerPaint : textPaint;
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Shifting the baseline by half of ascent plus descent centers the glyphs vertically
            // on y.
            canvas.drawText(items.get(index), centerX, y - (fm.ascent + fm.descent) / 2, paint);
        }
    }
}
