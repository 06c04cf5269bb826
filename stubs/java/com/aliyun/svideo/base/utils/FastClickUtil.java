// Stand-in for the Aliyun short-video demo's double-click guard (record screen).
package com.aliyun.svideo.base.utils;

import android.os.SystemClock;

public class FastClickUtil {
    private static final long MIN_INTERVAL = 500;
    private static final long RECORD_INTERVAL = 300;
    private static long lastClickTime;

    /** true when called again within 500 ms of the last accepted click */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /** true when a record touch comes within 300 ms of another click, so it is ignored (the touch's own events are not clicks) */
    public static boolean isRecordWithOtherClick() {
        return SystemClock.elapsedRealtime() - lastClickTime < RECORD_INTERVAL;
    }
}
