/*
 * Draws the text itself as a row of equal cells, each with a 1dp grey underline and at most one
 * centred character, and does not use the usual EditText drawing. The cell count is the max of the
 * first length filter, which android:maxLength sets. The constructor adds a 4-character filter
 * when none exists, so the input limit, the drawing and the completion check all use the same
 * number. A TextWatcher forwards every change to the listener, and calls onInputCompleted each
 * time the text length reaches the cell count.
 */
package com.obtara.deji.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Code input drawn as a row of cells (one character each, the count taken from android:maxLength,
 * 4 by default); the listener hears each change and the complete code.
 */
public class CaptchaEditText extends AppCompatEditText {

    /**
     * Cell count and input limit used when the layout sets no maxLength.
     */
    private static final int DEFAULT_FIGURES = 4;

    public interface OnVerifyCodeChangedListener {
        default void onVerCodeChanged(CharSequence s, int start, int before, int count) {
        }

        default void onInputCompleted(String verifyCodeStr) {
        }
    }

    private OnVerifyCodeChangedListener onVerifyCodeChangedListener;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CaptchaEditText(Context context) {
        this(context, null);
    }

    public CaptchaEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public CaptchaEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With no length filter the field would take characters past the last cell, which onDraw
        // never shows.
        if (getFigures() == DEFAULT_FIGURES && !hasLengthFilter()) {
            setFilters(new InputFilter[]{new InputFilter.LengthFilter(DEFAULT_FIGURES)});
        }
        // The cursor and background are turned off because onDraw paints only the cells and their
        // characters.
        setCursorVisible(false);
        setBackground(null);
        linePaint.setColor(Color.parseColor("#CCCCCC"));
        // A stroke of one density unit, so the underline is 1dp thick on any screen.
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (onVerifyCodeChangedListener != null) {
                    onVerifyCodeChangedListener.onVerCodeChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires whenever the length reaches the count, so deleting the last character and
                // typing it again reports the code again; the length filter keeps the text from
                // going past the count.
                if (s.length() == getFigures() && onVerifyCodeChangedListener != null) {
                    onVerifyCodeChangedListener.onInputCompleted(s.toString());
                }
            }
        });
    }

    private boolean hasLengthFilter() {
        for (InputFilter f : getFilters()) {
            if (f instanceof InputFilter.LengthFilter) return true;
        }
        return false;
    }

    /**
     * Returns the max of the first LengthFilter found among the filters, or 4 when there is none.
     */
    public int getFigures() {
        for (InputFilter f : getFilters()) {
            if (f instanceof InputFilter.LengthFilter) {
                return ((InputFilter.LengthFilter) f).getMax();
            }
        }
        return DEFAULT_FIGURES;
    }

    public OnVerifyCodeChangedListener getOnVerifyCodeChangedListener() {
        return onVerifyCodeChangedListener;
    }

    public void setOnVerifyCodeChangedListener(OnVerifyCodeChangedListener listener) {
        this.onVerifyCodeChangedListener = listener;
    }

    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }

    /**
     * Skips super.onDraw, so the normal text, hint and cursor are never painted. Example: a width
     * of 400 with 4 figures gives cells of 100 and gaps of 15, so cell 0's line runs from 15 to 85
     * and its character is centred at 50.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int figures = getFigures();
        float cell = (float) getWidth() / figures;
        float gap = cell * 0.15f;
        // Raised by the stroke width so the underline stays inside the view.
        float bottom = getHeight() - linePaint.getStrokeWidth();
        textPaint.setTextSize(getTextSize());
        textPaint.setColor(getCurrentTextColor());
        CharSequence text = getText();
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Centres the glyphs vertically. With a height of 100, ascent -30 and descent 8, the
        // baseline is 50 + 11 = 61.
        float baseline = getHeight() / 2f - (fm.ascent + fm.descent) / 2f;
        for (int i = 0; i < figures; i++) {
            float left = i * cell + gap;
            float right = (i + 1) * cell - gap;
            canvas.drawLine(left, bottom, right, bottom, linePaint);
            if (text != null && i < text.length()) {
                canvas.drawText(String.valueOf(text.charAt(i)), (left + right) / 2f, baseline, textPaint);
            }
        }
    }
}
