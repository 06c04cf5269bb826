/*
 * Converts dp to pixels and reports the display's pixel size, both from the context's
 * DisplayMetrics.
 */
package com.veltara.mapkit.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕工具
 */
public class ScreenUtil {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before truncation rounds to the nearest pixel, so 3 dp at density 1.5 gives
        // 4.5 + 0.5, which is 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 屏幕宽高（像素），{宽, 高}
     */
    public static int[] getDisplay(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }
}
