/*
 * Holds one application context in an eager singleton; init must run before initNetWatchdog,
 * because with no context the action runs at once with true.
 */
package com.obtara.deji.base.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;

import androidx.core.util.Consumer;

/**
 * Runs an action once the network is there: at once when connected, otherwise as soon as a
 * network becomes available.
 */
public class NetWorkHelper {

    private static final NetWorkHelper INSTANCE = new NetWorkHelper();

    private Context context;

    private NetWorkHelper() {
    }

    public static NetWorkHelper getInstance() {
        return INSTANCE;
    }

    public NetWorkHelper init(Context context) {
        if (context != null) {
            // The application context is kept, so the singleton never holds on to an activity.
            this.context = context.getApplicationContext();
        }
        return this;
    }

    public void initNetWatchdog(Consumer<Boolean> onAvailable) {
        if (context == null || NetUtil.isConnected(context)) {
            onAvailable.accept(true);
            return;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            // false is passed only when the ConnectivityManager is missing.
            onAvailable.accept(false);
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        cm.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                // Unregistering first makes the action run at most once; if no network ever
                // appears, the callback stays registered and the action never runs.
                cm.unregisterNetworkCallback(this);
                // Posting to the main looper makes the action run on the main thread, whatever
                // thread delivered the callback.
                main.post(() -> onAvailable.accept(true));
            }
        });
    }
}
