// Stand-in for Baidu Mobile Statistics (mtj-sdk; the served 4.0.7.6 lacks autoTrace): records nothing, sends nothing.
package com.baidu.mobstat;

import android.content.Context;

public class StatService {

    private StatService() {
    }

    /** Whether the user allowed statistics (set after the privacy agreement); the stand-in keeps nothing. */
    public static void setAuthorizedState(Context context, boolean state) {
    }

    /** Starts a statistics session; the stand-in starts none. */
    public static void start(Context context) {
    }

    /** Automatic page/click tracing; the stand-in traces nothing. */
    public static void autoTrace(Context context, boolean trackWebView, boolean trackFragment) {
    }
}
