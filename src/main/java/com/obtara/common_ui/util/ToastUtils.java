package com.obtara.common_ui.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.obtara.basemodule.BaseApplication;

/**
 * Toasts on the application context.
 */
public class ToastUtils {

    public static void shortToast(CharSequence text) {
        show(BaseApplication.getApp(), text, Gravity.BOTTOM, Toast.LENGTH_SHORT);
    }

    public static void shortToast(@StringRes int resId) {
        Context context = BaseApplication.getApp();
        shortToast(context.getString(resId));
    }

    public static void show(Context context, CharSequence text, int gravity, int duration) {
        if (context == null || text == null || text.length() == 0) return;
        Toast toast = Toast.makeText(context.getApplicationContext(), text, duration);
        if (gravity != Gravity.BOTTOM) {
            toast.setGravity(gravity, 0, 0);
        }
        toast.show();
    }
}
