// Stand-in for the Aliyun short-video demo's screen parameters holder.
package com.aliyun.common.utils;

import android.app.Activity;
import android.util.DisplayMetrics;

public class MySystemParams {
    private static final MySystemParams INSTANCE = new MySystemParams();

    public int screenWidth;
    public int screenHeight;
    public float density;

    public static MySystemParams getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        density = dm.density;
    }
}
