/*
 * Static device info: the brand and model joined by one space, and the MAC address as returned by
 * Utils.getMac.
 */
package com.jalbemex.location.utils;

import android.content.Context;
import android.os.Build;

import com.jalbemex.core.utils.Utils;

/**
 * 设备信息
 */
public class PhoneManager {

    /**
     * 品牌和型号，如 "Xiaomi MI 8"
     */
    public static String getPhoneType() {
        return Build.BRAND + " " + Build.MODEL;
    }

    public static String getMac(Context context) {
        return Utils.getMac(context);
    }
}
