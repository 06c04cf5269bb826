package com.obtara.common_ui.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Status bar helpers. with(activity)...init() makes the status bar transparent (or the given
 * colour) with the content drawn under it; init(true) keeps the content below the status bar.
 */
public class StatusBarUtils {

    private final Activity activity;
    private int color = Color.TRANSPARENT;

    private StatusBarUtils(Activity activity) {
        this.activity = activity;
    }

    public static StatusBarUtils with(Activity activity) {
        return new StatusBarUtils(activity);
    }

    public StatusBarUtils setColor(int color) {
        this.color = color;
        return this;
    }

    public void init() {
        init(false);
    }

    /** fitSystemWindow: whether the content stays below the status bar. */
    public void init(boolean fitSystemWindow) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        WindowCompat.setDecorFitsSystemWindows(window, fitSystemWindow);
    }

    /** dark: dark status bar text (for light backgrounds). */
    public static void changeStatusBarTextColor(Context context, boolean dark) {
        if (context instanceof Activity) {
            setLightStatusBar((Activity) context, dark);
        }
    }

    /** isLightMode: the status bar background is light, so its icons and text are drawn dark. */
    public static void setLightStatusBar(Activity activity, boolean isLightMode) {
        Window window = activity.getWindow();
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
        controller.setAppearanceLightStatusBars(isLightMode);
    }

    public static void setStatusTransparent(Activity activity) {
        with(activity).init();
    }

    public static void setColor(Activity activity, int color) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
