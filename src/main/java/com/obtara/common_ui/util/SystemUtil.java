/*
 * Device-identity and system-settings helpers. getUdid and getAdudid both combine the telephony
 * device id, read only when READ_PHONE_STATE is granted, with the Android ID. getAndroidId caches
 * that ID in a private SharedPreferences file, so later calls skip the settings lookup. The other
 * helpers check external storage, set window brightness to full, report whether notifications are
 * enabled, and open the notification settings screen, falling back to the app details screen. The
 * identity methods catch their own failures and return an empty or null string instead of
 * throwing.
 */
package com.obtara.common_ui.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;

import com.obtara.basemodule.BaseApplication;
import com.obtara.deji.base.utils.PermissionUtil;

public class SystemUtil {

    private static final String TAG = "SystemUtilTAG";
    //判断Sdcard是否存在  [当没有外挂SD卡时，内置ROM也被识别为存在sd卡]
    public static boolean checkSdcard() {
        // Only the fully mounted state counts, so storage mounted read-only makes this return
        // false.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {   //如果sd卡存在
            return true;
        } else {
            return false;
        }
    }

    /**
     * For a device id "A" and Android ID "B" the result is "AB". With no device id the result is
     * the Android ID alone, which is "" when that is also missing. If anything throws, whatever
     * device id was already read is returned.
     */
    public static String getUdid(Context context) {
        String imei = null;
        try {
            String androidId;
            imei = getDeviceId(context);
            androidId = getAndroidId(context);
            LogUtils.d(TAG,"androidId "+androidId);
            if (TextUtils.isEmpty(imei)) {
                return androidId;
            } else {
                if (!TextUtils.isEmpty(androidId)) {
                    imei = imei + androidId;
                }
            }
            return imei;
        } catch (Throwable t) {
            return imei;
        }
    }

    public static String getAndroidId(Context context) {
        try {
            // The cache lives in the application's preferences, and the passed context is used
            // only for the content resolver.
            SharedPreferences settingsPf = BaseApplication.getApp().getSharedPreferences("android_id", Context.MODE_PRIVATE);
            String android_id = settingsPf.getString("android_id", "");
            // An empty cached value triggers a fresh read from secure settings, which is then
            // written back with apply so later calls and launches reuse it.
            if (android_id.equals("")) {
                android_id = Settings.Secure.getString(context.getContentResolver(),
                        Settings.Secure.ANDROID_ID);
                android.content.SharedPreferences.Editor editor = settingsPf.edit();
                editor.putString("android_id", android_id);
                editor.apply();
            }
            return android_id;
        } catch (Exception e) {
            return "";
        }
    }

    @SuppressLint("MissingPermission")
    public static String getDeviceId(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Without the permission this logs and falls through to return "", so callers get an
            // empty string rather than null.
            if (PermissionUtil.checkPermission(context, Manifest.permission.READ_PHONE_STATE)) {
                return tm.getDeviceId();
            } else {
                LogUtils.e(TAG, "getDeviceId error: permission denied");
            }
        } catch (Exception ignore) {

        }
        return "";
    }

    public static String getAdudid(Context context) {
        String androidId = null;
        try {
            // Hashes the device id followed by the Android ID, so when the permission is missing
            // the hash input is the Android ID alone. Any Throwable yields null.
            androidId = SafetyUtil.encryptStringToMd5(getDeviceId(context) + getAndroidId(context), "32");
            return androidId;
        } catch (Throwable t) {
            return null;
        }
    }

    public static float setScreenLight(Activity activity){
        Window window = activity.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // 1f is the top of the 0 to 1 brightness range and affects only this activity's window, so
        // the returned value is always 1.
        layoutParams.screenBrightness = 1f;
        window.setAttributes(layoutParams);
        return layoutParams.screenBrightness;
    }

    public static  boolean isOpenedNotification(@NonNull Context context){
        return  NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static void jumpAppNotificationSetting(@NonNull Context context){
        try {
            Intent intent = new Intent();
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            //标准的通知设置参数
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, "com.obtara.deji");
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, BaseApplication.getApp().getApplicationInfo().uid);
            //部分系统使用的通知设置参数
            intent.putExtra("app_package", "com.obtara.deji");
            intent.putExtra("app_uid", BaseApplication.getApp().getApplicationInfo().uid);
            // If no activity handles this action, the exception sends control to the app details
            // screen below.
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // 无法打开通知设置时，直接跳转应用详情
            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", "com.obtara.deji", null));
            // This call sits outside any try, so a failure here reaches the caller.
            context.startActivity(intent);
        }

    }

}
