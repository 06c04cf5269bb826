/*
 * getBitmap and both getBitmapByte overloads wait on Glide's submit future, and they pass load or
 * interruption errors to the caller. The byte variant loads a centre-cropped bitmap at the
 * requested size and gives it to bmpToByteArray. bmpToByteArray lowers the JPEG quality in steps,
 * then halves the bitmap until the bytes fit.
 */
package com.obtara.deji.base.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;

import java.io.ByteArrayOutputStream;

/**
 * Pictures for share thumbnails: loaded with Glide (blocking, call off the main thread) and
 * compressed under a size limit.
 */
public class BindingUtils {

    /** WeChat accepts thumbnails up to 32 KB. */
    private static final int THUMB_SIZE = 150;
    private static final int THUMB_MAX_KB = 32;

    public static Bitmap getBitmap(Context context, String url) throws Exception {
        return Glide.with(context).asBitmap().load(url).submit().get();
    }

    public static byte[] getBitmapByte(Context context, String url) throws Exception {
        return getBitmapByte(context, url, THUMB_SIZE, THUMB_SIZE, THUMB_MAX_KB);
    }

    public static byte[] getBitmapByte(Context context, String url, int width, int height, int maxKb) throws Exception {
        // centerCrop with submit(width, height) gives a bitmap of exactly that size, which is 150
        // by 150 for the short overload.
        Bitmap bitmap = Glide.with(context).asBitmap().load(url).centerCrop().submit(width, height).get();
        return bmpToByteArray(bitmap, maxKb);
    }

    /**
     * JPEG bytes of the bitmap, at the best quality that stays within maxKb kilobytes.
     */
    public static byte[] bmpToByteArray(Bitmap bitmap, int maxKb) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output);
        // Quality steps down 100, 90, and so on to 10. The loop stops at 10 even if the bytes
        // still exceed maxKb * 1024.
        while (output.size() > maxKb * 1024 && quality > 10) {
            output.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output);
        }
        byte[] result = output.toByteArray();
        // Still too big at quality 10: both sides are halved, never below 1 px, and the search
        // restarts at quality 100. For example, 150x150 becomes 75x75.
        if (result.length > maxKb * 1024) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() / 2),
                    Math.max(1, bitmap.getHeight() / 2), true);
            return bmpToByteArray(scaled, maxKb);
        }
        return result;
    }
}
