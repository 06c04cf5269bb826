/*
 * Formats video durations for display.
 */
package com.obtara.imageprocess.picker.utils;

import java.util.Locale;

/**
 * 时间格式化
 */
public class PDateUtil {

    /**
     * 视频时长（毫秒）格式化为 mm:ss，一小时以上为 h:mm:ss
     */
    public static String getVideoDuration(long duration) {
        // Negative input is clamped to 0 and milliseconds are truncated: 3725000 gives 1:02:05 and
        // 65000 gives 01:05; Locale.US keeps ASCII digits.
        long totalSeconds = Math.max(0, duration) / 1000;
        long hours = totalSeconds / 3600;
        long minutes = totalSeconds % 3600 / 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
