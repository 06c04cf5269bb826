/*
 * Checks that a media path is non-empty and exists; null or empty paths return false without
 * touching the file system.
 */
package com.cyvazo.videoeffect.utils;

import android.text.TextUtils;

import java.io.File;

/**
 * 文件工具
 */
public class TFileUtils {

    /**
     * 媒体文件是否还在
     */
    public static boolean mediaPathExist(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }
}
