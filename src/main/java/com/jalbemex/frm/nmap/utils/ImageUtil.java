/*
 * Static helper that resizes asset icons drawn for xxhdpi to the screen density.
 */
package com.jalbemex.frm.nmap.utils;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * 图片工具
 */
public class ImageUtil {

    /**
     * assets 中的图标按 xxhdpi（3 倍）绘制，按屏幕密度缩放。bitmap 为 null 时返回 null
     */
    public static Bitmap scale(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // For example, density 2 gives a ratio of 0.667, so a 90 px icon becomes 60 px; each side
        // stays at least 1 px, and at density 3 the same bitmap is returned.
        float ratio = context.getResources().getDisplayMetrics().density / 3f;
        int width = Math.max(1, Math.round(bitmap.getWidth() * ratio));
        int height = Math.max(1, Math.round(bitmap.getHeight() * ratio));
        if (width == bitmap.getWidth() && height == bitmap.getHeight()) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
