/*
 * Converts between dp, sp and pixels with the context's DisplayMetrics, reports the screen size,
 * and pushes a toolbar below the status bar. Every method reads the metrics afresh through the
 * context.
 */
package com.obtara.common_ui.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

/**
 * dp / sp / px conversions and screen sizes. Results are rounded to whole pixels.
 */
public class DensityUtils {

    public static int dp2px(Context context, float dp) {
        // applyDimension multiplies by the density, then Math.round rounds the result: 1.5dp at
        // density 3 becomes 4.5 and then 5px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics(context)));
    }

    public static int dp2px(Context context, int dp) {
        return dp2px(context, (float) dp);
    }

    public static int sp2px(Context context, float sp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics(context)));
    }

    public static int sp2px(Context context, int sp) {
        return sp2px(context, (float) sp);
    }

    public static float px2dp(Context context, float px) {
        // Unlike the other conversions, this result is a float and is not rounded.
        return px / metrics(context).density;
    }

    public static float px2dp(Context context, int px) {
        return px2dp(context, (float) px);
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    /**
     * For a toolbar under a transparent status bar: grows it by the status bar height and pads its
     * content below the status bar.
     */
    public static void setToolbarHeight(Context context, View toolbar) {
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(context);
        ViewGroup.LayoutParams lp = toolbar.getLayoutParams();
        // Only a fixed positive height is grown. MATCH_PARENT and WRAP_CONTENT are negative
        // constants and are left alone.
        if (lp != null && lp.height > 0) {
            lp.height += statusBarHeight;
            toolbar.setLayoutParams(lp);
        }
        // The padding is added every time, so calling this twice on one toolbar shifts its content
        // down twice.
        toolbar.setPadding(toolbar.getPaddingLeft(), toolbar.getPaddingTop() + statusBarHeight,
                toolbar.getPaddingRight(), toolbar.getPaddingBottom());
    }

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
