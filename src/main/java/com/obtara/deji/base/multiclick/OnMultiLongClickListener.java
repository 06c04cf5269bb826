/*
 * Subclasses put their action in onMultiLongClick, and its result is returned unchanged. A press
 * within 500 ms of the last accepted press is dropped.
 */
package com.obtara.deji.base.multiclick;

import android.view.View;

/**
 * Long-click listener that ignores long presses within MIN_CLICK_DELAY_TIME of the previous accepted one.
 */
public abstract class OnMultiLongClickListener implements View.OnLongClickListener {

    private static final int MIN_CLICK_DELAY_TIME = 500;

    private long lastClickTime;

    public abstract boolean onMultiLongClick(View v);

    @Override
    public boolean onLongClick(View v) {
        long curClickTime = System.currentTimeMillis();
        if (curClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = curClickTime;
            return onMultiLongClick(v);
        }
        // A dropped press returns false, which tells the view the long click was not consumed.
        return false;
    }
}
