/*
 * Static SDK helpers: a tagged logger, conversions between dp and pixels, lookup of the calling
 * stack frame, and a device identifier. The three caller-info getters each share one private frame
 * lookup. The identifier prefers the wifi address and falls back to ANDROID_ID.
 */
package com.jalbemex.core.utils;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.text.TextUtils;

/**
 * SDK 通用工具
 */
public class Utils {

    /**
     * SDK 日志，TAG 为 rtmap
     */
    public static class Log {
        private static final String TAG = "rtmap";

        public static void e(String msg) {
            // Concatenating with "" turns a null message into "null" rather than passing null to
            // the logger.
            android.util.Log.e(TAG, "" + msg);
        }

        public static void d(String msg) {
            android.util.Log.d(TAG, "" + msg);
        }

        public static void i(String msg) {
            android.util.Log.i(TAG, "" + msg);
        }
    }

    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel for positive values: 3 dp at
        // density 1.5 gives 4.5 + 0.5 = 5.
        return (int) (dp * density + 0.5f);
    }

    public static float px2dip(Context context, float px) {
        float density = context.getResources().getDisplayMetrics().density;
        // No rounding here: 5 px at density 1.5 gives about 3.33.
        return px / density;
    }

    /**
     * 调用处的类名，如 "RouteLayer."
     */
    public static String getClassInfo() {
        StackTraceElement caller = caller();
        if (caller == null) {
            return "";
        }
        String name = caller.getClassName();
        // When there is no package, lastIndexOf gives -1 and the whole name is kept. Nested
        // classes keep their $ part, for example "Utils$Log.".
        return name.substring(name.lastIndexOf('.') + 1) + ".";
    }

    /**
     * 调用处的方法名
     */
    public static String getMethodName() {
        StackTraceElement caller = caller();
        return caller == null ? "" : caller.getMethodName();
    }

    /**
     * 调用处的行号，如 "(712)"
     */
    public static String getLineInfo() {
        StackTraceElement caller = caller();
        return caller == null ? "" : "(" + caller.getLineNumber() + ")";
    }

    /**
     * The fixed frame index assumes a direct call from one of the three getters; calling this from
     * anywhere else returns a different frame.
     */
    private static StackTraceElement caller() {
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        // 0 getStackTrace, 1 caller(), 2 getXxx(), 3 调用处
        return stack.length > 3 ? stack[3] : null;
    }

    /**
     * 蓝牙是否已打开；设备没有蓝牙时为 false
     */
    public static boolean isBluetoothEnable() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // False both when the device has no adapter and when it is turned off.
        return adapter != null && adapter.isEnabled();
    }

    /**
     * 设备标识：wifi MAC 地址，取不到时用 ANDROID_ID
     */
    public static String getMac(Context context) {
        String mac = null;
        try {
            // The application context is used so the service lookup does not depend on the
            // caller's context.
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifi != null) {
                WifiInfo info = wifi.getConnectionInfo();
                if (info != null) {
                    mac = info.getMacAddress();
                }
            }
        } catch (SecurityException e) {
            // A denied permission only skips the wifi address, and the ANDROID_ID fallback below
            // still runs.
            e.printStackTrace();
        }
        // 新系统统一返回 02:00:00:00:00:00，不能区分设备
        if (TextUtils.isEmpty(mac) || "02:00:00:00:00:00".equals(mac)) {
            // This value can itself be null, which the return line turns into an empty string.
            mac = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        // Colons are removed and letters uppercased, so "aa:bb:cc:dd:ee:ff" becomes
        // "AABBCCDDEEFF".
        return mac == null ? "" : mac.replace(":", "").toUpperCase();
    }
}
