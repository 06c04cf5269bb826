// Stand-in for the Aliyun short-video demo's constants: the cache folder for media copies.
package com.aliyun.svideo.base;

import android.content.Context;

import java.io.File;

public class Constants {

    public static class SDCardConstants {
        public static String getCacheDir(Context context) {
            File dir = context.getExternalCacheDir();
            if (dir == null) {
                dir = context.getCacheDir();
            }
            File media = new File(dir, "svideo");
            if (!media.exists()) {
                media.mkdirs();
            }
            return media.getAbsolutePath();
        }
    }
}
