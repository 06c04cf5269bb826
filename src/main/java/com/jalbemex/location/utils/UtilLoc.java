/*
 * Static time helpers for positioning: epoch milliseconds and the current date as yyyyMMdd.
 */
package com.jalbemex.location.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 定位用的时间工具
 */
public class UtilLoc {

    /**
     * 当前 UTC 时间（毫秒）
     */
    public static long getUtcTime() {
        // Epoch milliseconds do not depend on the time zone, so this gives the same value as
        // System.currentTimeMillis.
        return Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis();
    }

    /**
     * 当天日期，如 "20240105"
     */
    public static String getCurrDay() {
        // The date is taken in the device's default time zone.
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }

    public static long getCurTimeMillis() {
        return System.currentTimeMillis();
    }
}
