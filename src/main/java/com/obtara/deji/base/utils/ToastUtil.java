/*
 * Sends every toast through show, which drops empty text and moves to the main thread when needed.
 */
package com.obtara.deji.base.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.obtara.basemodule.BaseApplication;

/**
 * Toasts on the application context; may be called from any thread.
 */
public class ToastUtil {

    /**
     * Created at class load on the main looper, so posting works from any thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void shortToast(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void shortToast(@StringRes int resId) {
        // The resource is resolved on the calling thread before any move to the main thread.
        show(BaseApplication.getApp().getString(resId), Toast.LENGTH_SHORT);
    }

    public static void longToast(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    private static void show(String msg, int duration) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // On the main thread the toast shows at once; other threads post it, so it appears after
        // the main thread's current work.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(BaseApplication.getApp(), msg, duration).show();
        } else {
            MAIN.post(() -> Toast.makeText(BaseApplication.getApp(), msg, duration).show());
        }
    }
}
