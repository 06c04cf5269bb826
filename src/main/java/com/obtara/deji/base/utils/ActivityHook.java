/*
 * hookOrientation checks the platform level first, then the activity's window style through
 * isTranslucentOrFloating. Only when both match does it reach the private ActivityInfo by
 * reflection and set the orientation to unspecified. Any reflection failure is printed and
 * swallowed, and the activity keeps its requested orientation.
 */
package com.obtara.deji.base.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Android 8.0 throws "Only fullscreen opaque activities can request orientation" for translucent
 * activities with a fixed orientation. Called before super.onCreate, this clears the requested
 * orientation of such an activity on 8.0.
 */
public class ActivityHook {

    public static void hookOrientation(Activity activity) {
        // Applies to API 26 exactly. Every other level, and every opaque activity, returns at
        // once.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O || !isTranslucentOrFloating(activity)) {
            return;
        }
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo info = (ActivityInfo) field.get(activity);
            if (info != null) {
                info.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static boolean isTranslucentOrFloating(Activity activity) {
        try {
            // Reads the hidden Window styleable array so that obtainStyledAttributes resolves the
            // window attributes of the activity's theme.
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable")
                    .getField("Window").get(null);
            TypedArray ta = activity.obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            // The hidden method is static, so the receiver is null. Any failure while looking it
            // up or calling it lands in the catch and counts as not translucent.
            boolean result = (boolean) m.invoke(null, ta);
            ta.recycle();
            return result;
        } catch (Exception e) {
            return false;
        }
    }
}
