/*
 * Reads the width and height in pixels from the DisplayMetrics of the context's resources.
 */
package com.cyvazo.adaptive.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸工具
 */
public class ScreenUtils {

    /**
     * @return {宽, 高}，单位 px
     */
    public static int[] getScreenSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new int[]{dm.widthPixels, dm.heightPixels};
    }
}
