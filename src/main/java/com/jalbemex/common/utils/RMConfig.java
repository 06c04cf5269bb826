/*
 * Reads one application meta-data entry from the manifest through the package manager and returns
 * it as a string. The result is null when the package lookup fails, when the bundle is absent or
 * when the key is missing.
 */
package com.jalbemex.common.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * 读取 AndroidManifest 中 application 的 meta-data 配置（如 RTMAP_KEY）
 */
public class RMConfig {

    /**
     * @return meta-data 的值，没有配置时返回 null
     */
    public static String getMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // A missing bundle and a missing key both return null before any lookup.
            if (metaData == null || !metaData.containsKey(key)) {
                return null;
            }
            Object value = metaData.get(key);
            // Values that are not strings come back through toString, so an integer entry of 5 is
            // returned as "5".
            return value == null ? null : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}
