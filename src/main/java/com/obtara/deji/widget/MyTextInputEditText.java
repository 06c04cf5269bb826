/*
 * Shows a clear icon in the end compound-drawable slot only while clearing is enabled and the
 * field is focusable, focused and non-empty. It keeps whatever start, top and bottom drawables are
 * already set. Text changes, focus changes, setClearAble and isEditable all recompute that state
 * through updateClearIcon. A tap released over the icon empties the text, which in turn hides the
 * icon through the text watcher.
 */
package com.obtara.deji.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Text input that can show a clear button at its end while it holds text, and can be switched
 * between editable and read-only.
 */
public class MyTextInputEditText extends TextInputEditText {

    private boolean clearAble;
    private Drawable clearDrawable;

    public MyTextInputEditText(Context context) {
        super(context);
        init();
    }

    public MyTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyTextInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        clearDrawable = ContextCompat.getDrawable(getContext(), android.R.drawable.ic_menu_close_clear_cancel);
        if (clearDrawable != null) {
            // An 18dp square, for example 54px at density 3.
            int size = (int) (18 * getResources().getDisplayMetrics().density);
            clearDrawable.setBounds(0, 0, size, size);
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearIcon();
            }
        });
        // A view keeps only one focus listener, so a later setOnFocusChangeListener call replaces
        // this one, and focus changes then stop refreshing the icon.
        setOnFocusChangeListener((v, hasFocus) -> updateClearIcon());
    }

    public void setClearAble(boolean clearAble) {
        this.clearAble = clearAble;
        updateClearIcon();
    }

    /**
     * editable false makes the field read-only (no focus, no keyboard).
     */
    public void isEditable(boolean editable) {
        // Turning focusability off also removes the icon, since updateClearIcon requires
        // isFocusable.
        setFocusable(editable);
        setFocusableInTouchMode(editable);
        setCursorVisible(editable);
        setLongClickable(editable);
        updateClearIcon();
    }

    private void updateClearIcon() {
        Drawable[] d = getCompoundDrawablesRelative();
        boolean show = clearAble && isFocusable() && hasFocus() && length() > 0;
        setCompoundDrawablesRelative(d[0], d[1], show ? clearDrawable : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && clearAble) {
            Drawable end = getCompoundDrawablesRelative()[2];
            // The hit area is the strip from the icon's left edge to the view's right edge,
            // measured from the left using the end padding and the icon width.
            if (end != null && event.getX() > getWidth() - getPaddingEnd() - end.getBounds().width()) {
                setText("");
                // Returning true consumes the release, so super does not handle it as well.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
