/*
 * Subclasses put their action in onMultiClick. onClick passes a tap on only when at least 500 ms
 * of wall-clock time have passed since the last tap it passed on.
 */
package com.obtara.deji.base.multiclick;

import android.view.View;

/**
 * Click listener that drops taps coming within MIN_CLICK_DELAY_TIME of the previous accepted one.
 */
public abstract class OnMultiClickListener implements View.OnClickListener {

    private static final int MIN_CLICK_DELAY_TIME = 500;

    /**
     * Starts at 0, so the first tap passes. Each listener instance keeps its own time.
     */
    private long lastClickTime;

    public abstract void onMultiClick(View v);

    @Override
    public void onClick(View v) {
        long curClickTime = System.currentTimeMillis();
        if (curClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = curClickTime;
            onMultiClick(v);
        }
    }
}
