// Stand-in for the mPaaS log factory (not served): the trace logger writes to logcat.
package com.alipay.mobile.common.logging.api;

import android.content.Context;
import android.util.Log;

public class LoggerFactory {

    public static class LogContext {
        private String mpaasMode;

        public void setMpaasMode(String mode) {
            mpaasMode = mode;
        }

        public String getMpaasMode() {
            return mpaasMode;
        }
    }

    public static class TraceLogger {
        public void debug(String tag, String msg) {
            Log.d(tag, msg);
        }
    }

    private static final LogContext LOG_CONTEXT = new LogContext();
    private static final TraceLogger TRACE_LOGGER = new TraceLogger();

    public static void initQuinoxless(Context context) {
    }

    public static LogContext getLogContext() {
        return LOG_CONTEXT;
    }

    public static TraceLogger getTraceLogger() {
        return TRACE_LOGGER;
    }
}
