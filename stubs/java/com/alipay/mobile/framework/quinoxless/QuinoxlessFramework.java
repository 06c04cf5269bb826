// Stand-in for the mPaaS framework (not served): setup keeps the callback, init runs it; nothing else.
package com.alipay.mobile.framework.quinoxless;

import android.app.Application;

public class QuinoxlessFramework {

    private static IInitCallback initCallback;
    private static boolean quinoxlessMode;

    public static void setup(Application app, IInitCallback callback) {
        initCallback = callback;
    }

    public static void init() {
        if (initCallback != null) {
            initCallback.onPostInit();
        }
    }

    public static boolean isQuinoxlessMode() {
        return quinoxlessMode;
    }

    public static void setQuinoxlessMode(Application app) {
        quinoxlessMode = true;
    }
}
