/*
 * EditText that turns a finger lift over its left or right compound drawable into a callback to
 * the matching listener. Touches elsewhere, or on a side with no listener set, keep normal editing
 * behaviour.
 */
package com.veltara.mapkit.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 左右图标可点击的输入框
 */
public class DrawableEditText extends AppCompatEditText {

    private OnDrawableLeftListener onDrawableLeftListener;
    private OnDrawableRightListener onDrawableRightListener;

    public DrawableEditText(Context context) {
        super(context);
    }

    public DrawableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnDrawableLeftListener(OnDrawableLeftListener listener) {
        this.onDrawableLeftListener = listener;
    }

    public void setOnDrawableRightListener(OnDrawableRightListener listener) {
        this.onDrawableRightListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_UP is tested, so down and move events still reach the EditText. A press that
        // starts in the text and lifts over an icon still counts as an icon tap.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Drawable[] drawables = getCompoundDrawables();
            Drawable left = drawables[0];
            Drawable right = drawables[2];
            // The left hit zone runs from the left edge across the padding and the drawable width.
            // For example, 16 px of padding and a 48 px icon catch x up to 64.
            if (left != null && onDrawableLeftListener != null
                    && event.getX() <= getPaddingLeft() + left.getBounds().width()) {
                onDrawableLeftListener.onDrawableLeftClick(this);
                return true;
            }
            // The right zone mirrors this from the right edge, and the left check runs first. A
            // handled tap returns true, so the EditText never sees that up event.
            if (right != null && onDrawableRightListener != null
                    && event.getX() >= getWidth() - getPaddingRight() - right.getBounds().width()) {
                onDrawableRightListener.onDrawableRightClick(this);
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
