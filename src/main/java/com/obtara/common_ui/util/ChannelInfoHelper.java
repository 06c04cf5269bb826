/*
 * Reads a channel name from the app's manifest meta-data. It falls back to DEFAULT_CHANNEL when
 * the context, the meta-data bundle or the key is missing, or the package cannot be looked up.
 */
package com.obtara.common_ui.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The download channel the app was built for, from the manifest meta-data DJPLAZA_CHANNEL.
 */
public class ChannelInfoHelper {
    public static final String CHANNEL_KEY = "DJPLAZA_CHANNEL";
    public static final String DEFAULT_CHANNEL = "official";

    public static String getDJPlazaChannelValue(Context context) {
        if (context == null) return DEFAULT_CHANNEL;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // A manifest without any meta-data leaves info.metaData null, which is checked before
            // the lookup.
            Object value = metaData == null ? null : metaData.get(CHANNEL_KEY);
            // Bundle.get returns the raw object, so a numeric manifest value, stored as an
            // Integer, still comes back as text through toString.
            return value == null ? DEFAULT_CHANNEL : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return DEFAULT_CHANNEL;
        }
    }
}
