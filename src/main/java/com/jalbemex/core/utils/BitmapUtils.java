/*
 * Loads images from the app's assets. Any failure comes back as null rather than an exception, so
 * callers must check the result.
 */
package com.jalbemex.core.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * 位图工具
 */
public class BitmapUtils {

    /**
     * 从 assets 读取 ARGB_8888 位图，文件不存在或无法解码时返回 null
     */
    public static Bitmap loadBitmapFromAsset(Context context, String fileName) {
        InputStream in = null;
        try {
            in = context.getAssets().open(fileName);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Asks for full colour with alpha, at four bytes per pixel.
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            // decodeStream returns null for data it cannot decode instead of throwing, so bad
            // image data also ends as null.
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            // Reached when the asset cannot be opened; the failure is logged with the file name.
            Utils.Log.e("asset not found: " + fileName);
            return null;
        } finally {
            // The stream is closed on both the success and failure paths, after decoding has read
            // it.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
