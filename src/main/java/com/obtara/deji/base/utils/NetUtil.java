/*
 * Classifies the active network by its transport, so callers can tell none, Wi-Fi-like and
 * cellular apart; isConnected only tests for anything other than NETWORK_NONE.
 */
package com.obtara.deji.base.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/**
 * Network state checks.
 */
public class NetUtil {

    /** No network. */
    public static final int NETWORK_NONE = -1;
    /** Mobile data. */
    public static final int NETWORK_MOBILE = 0;
    /** Wi-Fi. */
    public static final int NETWORK_WIFI = 1;

    public static boolean isConnected(Context context) {
        return getNetWorkState(context) != NETWORK_NONE;
    }

    /**
     * NETWORK_WIFI, NETWORK_MOBILE or NETWORK_NONE for the active network.
     */
    public static int getNetWorkState(Context context) {
        if (context == null) {
            return NETWORK_NONE;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return NETWORK_NONE;
        }
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        // No capabilities means no usable active network, which is reported as NETWORK_NONE.
        if (caps == null) {
            return NETWORK_NONE;
        }
        // Ethernet is reported as NETWORK_WIFI too.
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return NETWORK_WIFI;
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return NETWORK_MOBILE;
        }
        // Any other transport, such as Bluetooth or a VPN alone, also returns NETWORK_WIFI, so
        // isConnected is true for every active network that has capabilities.
        return NETWORK_WIFI;
    }
}
