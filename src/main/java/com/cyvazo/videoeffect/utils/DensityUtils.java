/*
 * Display-metric helpers for dp-to-pixel conversion and screen width.
 */
package com.cyvazo.videoeffect.utils;

import android.content.Context;

/**
 * 尺寸换算
 */
public class DensityUtils {

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28 px.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 屏幕宽度，px
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
