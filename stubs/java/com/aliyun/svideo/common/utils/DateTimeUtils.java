// Stand-in for the Aliyun short-video demo's date helper; the text is used in file names.
package com.aliyun.svideo.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtils {

    /** e.g. 20240131-154502-123 */
    public static String getDateTimeFromMillisecond(Long millisecond) {
        return new SimpleDateFormat("yyyyMMdd-HHmmss-SSS", Locale.US).format(new Date(millisecond));
    }
}
