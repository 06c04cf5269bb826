// Stand-in for the Alibaba Cloud device-risk SDK (not served): there is no risk engine, so init
// reports failure and every session is invalid (empty).
package net.security.device.api;

import android.content.Context;

import java.util.Map;

public class SecurityDevice {

    public static final int NO_IDENTIFY_DEVICE_DATA = 1;
    public static final int NO_EXTRA_DEVICE_DATA = 2;

    /** Result code of the stand-in: not available. */
    private static final int CODE_UNAVAILABLE = -1;

    private static final SecurityDevice INSTANCE = new SecurityDevice();

    public static SecurityDevice getInstance() {
        return INSTANCE;
    }

    /**
     * Everything but the listener is ignored, and the listener is called at once, whereas the SDK
     * initialises asynchronously.
     */
    public void initWithOptions(Context context, String appKey, Map<String, String> options,
                                SecurityInitListener listener) {
        if (listener != null) {
            listener.onInitFinish(CODE_UNAVAILABLE);
        }
    }

    public SecuritySession getSession() {
        return new SecuritySession(CODE_UNAVAILABLE, "");
    }
}
