/*
 * Formats epoch times into Chinese display texts with the default time zone and Locale.CHINA.
 * dateFormat, toToday and fromToday compare against now and local midnight. The countdown helpers
 * split a count of seconds into day, hour, minute and second fields. getConstellation parses a
 * birthday and looks up its sign. Calendar and SimpleDateFormat objects are created fresh on every
 * call.
 */
package com.obtara.common_ui.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts for feeds, comments and countdowns. Times are epoch milliseconds unless a method says
 * seconds.
 */
public class DateUtil {
    /**
     * Long arithmetic keeps larger multiples of these constants from overflowing int.
     */
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * Feed and comment time: 刚刚 under a minute, N分钟前 under an hour, N小时前 today, 昨天 HH:mm,
     * MM-dd HH:mm within this year, yyyy-MM-dd before.
     */
    public static String dateFormat(long time) {
        long now = System.currentTimeMillis();
        long diff = now - time;
        // A time in the future gives a negative diff and also lands here.
        if (diff < MINUTE) {
            return "刚刚";
        }
        if (diff < HOUR) {
            // Integer division drops the remainder: diff = 150,000 ms gives "2分钟前".
            return diff / MINUTE + "分钟前";
        }
        Calendar today = startOfDay(now);
        if (time >= today.getTimeInMillis()) {
            // Reached for times earlier today but at least an hour ago: at 15:30, a time of 09:10
            // gives diff / HOUR = 6.
            return diff / HOUR + "小时前";
        }
        // Yesterday starts 24 hours before today's local midnight.
        if (time >= today.getTimeInMillis() - DAY) {
            return "昨天 " + format("HH:mm", time);
        }
        if (getCurrentYearByMillis(time) == getCurrentYear()) {
            return format("MM-dd HH:mm", time);
        }
        return format("yyyy-MM-dd", time);
    }

    /** Message time: 今天 HH:mm, 昨天 HH:mm, else yyyy-MM-dd HH:mm. */
    public static String toToday(Long time) {
        Calendar today = startOfDay(System.currentTimeMillis());
        if (time >= today.getTimeInMillis()) {
            return "今天 " + format("HH:mm", time);
        }
        if (time >= today.getTimeInMillis() - DAY) {
            return "昨天 " + format("HH:mm", time);
        }
        return format("yyyy-MM-dd HH:mm", time);
    }

    /** Relative time: N天前 from a day on, else like dateFormat. */
    public static String fromToday(long time) {
        long diff = System.currentTimeMillis() - time;
        if (diff >= DAY) {
            // Whole days, rounded down: a diff of 50 hours gives "2天前". Anything under a day falls
            // through to dateFormat.
            return diff / DAY + "天前";
        }
        return dateFormat(time);
    }

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static int getCurrentYearByMillis(long time) {
        return calendar(time).get(Calendar.YEAR);
    }

    public static int getMonthInYearByMillis(long time) {
        return calendar(time).get(Calendar.MONTH) + 1;
    }

    public static int getDayInMonthByMillis(long time) {
        return calendar(time).get(Calendar.DAY_OF_MONTH);
    }

    /** Month 1..12 as text, e.g. "3". */
    public static String getMonthInYear(long time) {
        return String.valueOf(getMonthInYearByMillis(time));
    }

    /** Day of month as two digits, e.g. "07". */
    public static String getDayInMonth(long time) {
        return String.format(Locale.CHINA, "%02d", getDayInMonthByMillis(time));
    }

    /** Whole days in a countdown of the given seconds. */
    public static String getFormatDay(long seconds) {
        // Worked through for 90061 seconds: 1 day, then the helpers below give "01" hours, "01"
        // minutes and "01" seconds.
        return String.valueOf(seconds / (24 * 3600));
    }

    /** Hours left after the days, two digits. */
    public static String getFormatHou(long seconds) {
        return twoDigits(seconds % (24 * 3600) / 3600);
    }

    public static String getFormatMin(long seconds) {
        return twoDigits(seconds % 3600 / 60);
    }

    public static String getFormatSec(long seconds) {
        return twoDigits(seconds % 60);
    }

    /** The zodiac sign for a birthday written yyyy-MM-dd (or MM-dd at its end); "" if unreadable. */
    public static String getConstellation(String birthday) {
        if (birthday == null) return "";
        // The last two parts are read, so "1990-03-25", "1990/03/25" and "03-25" all give month 3,
        // day 25.
        String[] parts = birthday.trim().split("[-/.]");
        if (parts.length < 2) return "";
        int month;
        int day;
        try {
            month = Integer.parseInt(parts[parts.length - 2]);
            // Only the first two characters of the last part are parsed, so "25 10:00" still gives
            // 25. The day itself is not range-checked.
            day = Integer.parseInt(parts[parts.length - 1].substring(0, Math.min(2, parts[parts.length - 1].length())));
        } catch (NumberFormatException e) {
            return "";
        }
        if (month < 1 || month > 12) return "";
        String[] names = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座",
                "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
        int[] firstDays = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
        // names has 13 entries, so names[month] is valid even for month 12. For month 3, day 25 ≥
        // firstDays[2] = 21 gives names[3]; day 10 gives names[2].
        return day < firstDays[month - 1] ? names[month - 1] : names[month];
    }

    private static String twoDigits(long value) {
        return String.format(Locale.CHINA, "%02d", value);
    }

    private static String format(String pattern, long time) {
        // A new formatter is built per call, so no SimpleDateFormat instance is shared between
        // calls or threads.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    private static Calendar calendar(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar;
    }

    /**
     * Local midnight of the given day, in the default time zone.
     */
    private static Calendar startOfDay(long time) {
        Calendar calendar = calendar(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
