// Stand-in for the Aliyun short-video demo's permission helpers.
package com.aliyun.svideo.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class PermissionUtils {

    public static final String[] NO_PERMISSION_TIP = {
            "没有相机权限，请到设置中开启",
            "没有录音权限，请到设置中开启",
            "没有读取手机状态权限，请到设置中开启",
            "没有定位权限，请到设置中开启",
            "没有存储权限，请到设置中开启"
    };

    /** true when every permission of the group is granted */
    public static boolean checkPermissionsGroup(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
