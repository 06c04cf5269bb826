/*
 * One static timestamp is shared by every caller, so a tap accepted anywhere blocks taps
 * everywhere for a second. synchronized makes the read and the update of that timestamp one atomic
 * step across threads.
 */
package com.obtara.deji.base.utils;

/**
 * Guards against repeated taps: only the first tap in each interval counts.
 */
public class ClickUtil {

    private static final int MIN_CLICK_DELAY_TIME = 1000;

    private static long lastClickTime;

    /**
     * True when at least MIN_CLICK_DELAY_TIME has passed since the last accepted tap.
     */
    public static synchronized boolean isSingleClick() {
        long curClickTime = System.currentTimeMillis();
        if (curClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = curClickTime;
            return true;
        }
        return false;
    }
}
