/*
 * Centred white text on a GradientDrawable whose corner radius is kept at half the shorter side,
 * so a square badge is a circle and a wider one is a pill.
 */
package com.obtara.common_ui.widget.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A small red badge on a tab: a dot, or a count with rounded ends.
 */
public class MsgView extends AppCompatTextView {
    private final GradientDrawable background = new GradientDrawable();

    public MsgView(Context context) {
        this(context, null);
    }

    public MsgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MsgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f);
        background.setColor(Color.parseColor("#F74549"));
        setBackground(background);
    }

    /**
     * Recolours the shared drawable instead of replacing the background, which keeps the rounded
     * shape that View's own version would lose.
     */
    public void setBackgroundColor(int color) {
        background.setColor(color);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // For example, a 40×20 badge gets radius 10, so both ends are fully round.
        background.setCornerRadius(Math.min(w, h) / 2f);
    }
}
