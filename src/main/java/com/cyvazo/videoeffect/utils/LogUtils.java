/*
 * Wraps android.util.Log so that each level writes only while the static isDebug flag is true.
 * Each short name (v, d, i, w, e) and each shorter overload forwards to the three-argument method
 * of its level, filling in the default tag mTag and a null throwable. That method swaps a blank
 * tag for mTag via checkTag and picks the Log call with or without a throwable. showLog adds the
 * caller's class, method and line to an info message.
 */
package com.cyvazo.videoeffect.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

/**
 * Log 相关配置
 */

public class LogUtils {

    /**
     * Default tag, used when a caller passes none or a blank one.
     */
    static String mTag = "LogUtils";

    /**
     * Boxed so that null can mean unset: isDebug() treats null as false, and syncIsDebug assigns
     * only while the value is still null.
     */
    private static Boolean isDebug = false;

    public static boolean isDebug() {
        return isDebug != null && isDebug.booleanValue();
    }

    public static void syncIsDebug(Context context) {
        if (isDebug == null) {
            // Tests the debuggable bit (value 2) of the application's flags; a null
            // ApplicationInfo counts as not debuggable.
            isDebug = Boolean.valueOf(context.getApplicationInfo() != null && (context.getApplicationInfo().flags & 2) != 0);
        }
    }

    /**
     * VERBOSE 日志输出
     */
    public static void v(String message) {
        verbose(message);
    }

    public static void v(String tag, String message) {
        verbose(tag, message);
    }

    public static void v(String tag, String message, Throwable tr) {
        verbose(tag, message, tr);
    }

    public static void verbose(String message) {
        verbose(mTag, message);
    }

    public static void verbose(String tag, String message) {
        verbose(tag, message, null);
    }

    public static void verbose(String tag, String message, Throwable tr) {
        // Unlike the other levels, verbose also logs empty or whitespace-only messages, because it
        // checks only the flag.
        if (isDebug) {
            String _tag = checkTag(tag);
            if (tr != null) {
                android.util.Log.v(_tag, message, tr);
            } else {
                android.util.Log.v(_tag, message);
            }
        }
    }

    /**
     * DEBUG 日志输出
     */
    public static void d(String message) {
        debug(mTag, message);
    }

    public static void d(String tag, String message) {
        debug(tag, message);
    }

    public static void d(String tag, String message, Throwable tr) {
        debug(tag, message, tr);
    }

    public static void debug(String message) {
        debug(mTag, message);
    }

    public static void debug(String tag, String message) {
        debug(tag, message, null);
    }

    public static void debug(String tag, String message, Throwable tr) {
        // Null, empty or whitespace-only messages are dropped; for example, "  " trims to "" and
        // nothing is logged. The info, warn and error methods apply the same filter.
        if (isDebug && message != null && !TextUtils.isEmpty(message.trim())) {
            String _tag = checkTag(tag);
            if (tr != null) {
                android.util.Log.d(_tag, message, tr);
            } else {
                android.util.Log.d(_tag, message);
            }
        }
    }

    /**
     * INFO 日志输出
     */
    public static void i(String message) {
        info(mTag, message);
    }

    public static void i(String tag, String message) {
        info(tag, message);
    }

    public static void i(String tag, String message, Throwable tr) {
        info(tag, message, tr);
    }

    public static void info(String message) {
        info(mTag, message);
    }

    public static void info(String tag, String message) {
        info(tag, message, null);
    }

    public static void info(String tag, String message, Throwable tr) {
        if (isDebug && message != null && !TextUtils.isEmpty(message.trim())) {
            String _tag = checkTag(tag);
            if (tr == null) {
                android.util.Log.i(_tag, message);
            } else {
                android.util.Log.i(_tag, message, tr);
            }
        }
    }

    /**
     * WARN 日志输出
     */
    public static void w(String message) {
        warn(mTag, message);
    }

    public static void w(String tag, String message) {
        warn(tag, message);
    }

    public static void w(String tag, String message, Throwable tr) {
        warn(tag, message, tr);
    }

    public static void warn(String message) {
        warn(mTag, message);
    }

    public static void warn(String tag, String message) {
        warn(tag, message, null);
    }

    public static void warn(String tag, String message, Throwable tr) {
        if (isDebug && message != null && !TextUtils.isEmpty(message.trim())) {
            String _tag = checkTag(tag);
            if (tr == null) {
                android.util.Log.w(_tag, message);
            } else {
                android.util.Log.w(_tag, message, tr);
            }
        }
    }

    /**
     * ERROR 日志输出
     */
    public static void e(String message) {
        // Goes through error(message), which supplies mTag, rather than calling error(mTag,
        // message) directly as d, i and w do.
        error(message);
    }

    public static void e(String tag, String message) {
        error(tag, message);
    }

    public static void e(String tag, String message, Throwable tr) {
        error(tag, message, tr);
    }

    public static void error(String message) {
        error(mTag, message);
    }

    public static void error(String tag, String message) {
        error(tag, message, null);
    }

    public static void error(String tag, String message, Throwable tr) {
        if (isDebug && message != null && !TextUtils.isEmpty(message.trim())) {
            String _tag = checkTag(tag);
            if (tr == null) {
                android.util.Log.e(_tag, message);
            } else {
                android.util.Log.e(_tag, message, tr);
            }
        }
    }

    /**
     * Returns mTag for a null, empty or whitespace-only tag, and otherwise returns the tag
     * unchanged.
     */
    private static String checkTag(String tag) {
        if (tag == null || TextUtils.isEmpty(tag.trim())) {
            return mTag;
        }
        return tag;
    }

    public static void showLog(String tag,String text){
        if(isDebug){
            // Unlike checkTag, only emptiness is tested here, so a whitespace-only tag is kept as
            // given.
            if(TextUtils.isEmpty(text)){
                return ;
            }
            if(TextUtils.isEmpty(tag)){
                tag = mTag ;
            }
            // Scans the current thread's stack for the first frame named showLog; the frame right
            // after it is the one that called showLog.
            StackTraceElement[] arrayOfStackTraceElement = Thread.currentThread().getStackTrace();
            int index = -1 ;
            for(int i = 0 ; i < arrayOfStackTraceElement.length ; i++){
                if(arrayOfStackTraceElement[i].getMethodName().compareTo("showLog") == 0){
                    index = i+1 ;
                    break;
                }
            }
            if(index >= 0){
                String className = arrayOfStackTraceElement[index].getClassName();
                className = className.substring(className.lastIndexOf(".")+1);
                Log.i(tag, text + "\n" + "  ---->at " + className + "." + arrayOfStackTraceElement[index].getMethodName() + "(" + className + ".java:" +
                        String.valueOf(arrayOfStackTraceElement[index].getLineNumber()) + ")");
            }else{
                // When no showLog frame is found, the text is logged without a location.
                Log.i(tag, text);
            }
        }
    }
}
