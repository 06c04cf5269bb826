/*
 * Deletes one picture given as a path or uri, choosing the content resolver or File by the uri
 * scheme.
 */
package com.obtara.deji.base.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

/**
 * Removes a picture the app created (a camera shot that was not used).
 */
public class PhotoUtils {

    /**
     * path is a file path or a content/file uri.
     */
    public static void deletePicture(String path, Context context) {
        if (TextUtils.isEmpty(path) || context == null) {
            return;
        }
        try {
            Uri uri = Uri.parse(path);
            if ("content".equals(uri.getScheme())) {
                context.getContentResolver().delete(uri, null, null);
                return;
            }
            // A plain path parses with no scheme, so the original string is used; a file uri gives
            // its path.
            File file = new File("file".equals(uri.getScheme()) ? uri.getPath() : path);
            if (file.exists()) {
                file.delete();
            }
        } catch (Exception e) {
            // Failures, such as a denied delete, are only logged.
            e.printStackTrace();
        }
    }
}
