// Stand-in for the mPaaS analytics logger (not served): events and user ids are only written to logcat.
package com.mpaas.mas.adapter.api;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MPLogger {

    private static final String TAG = "MPLogger";

    public static void setUserId(String id) {
        Log.d(TAG, "setUserId " + id);
    }

    public static void event(String eventId, String bizType, Map<String, String> params) {
        Log.d(TAG, "event " + eventId + " " + bizType + " " + params);
    }

    public static void reportLaunchTime(Context context) {
        Log.d(TAG, "reportLaunchTime");
    }

    public static void reportUserLogin(String id) {
        Log.d(TAG, "reportUserLogin " + id);
    }

    public static void enableAutoLog() {
        Log.d(TAG, "enableAutoLog");
    }
}
