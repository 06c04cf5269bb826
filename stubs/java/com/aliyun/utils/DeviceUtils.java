// Stand-in for the Aliyun SDK's device helper (com.aliyun.utils).
package com.aliyun.utils;

import android.os.Build;

public class DeviceUtils {

    public static String getDeviceModel() {
        return Build.MODEL;
    }
}
