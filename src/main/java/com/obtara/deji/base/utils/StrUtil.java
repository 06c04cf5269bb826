/*
 * Formats counts, points and phone numbers for display, and validates numeric or phone text with
 * three regexes. The count overloads all lead into getTenThousandNum(long, String), which
 * truncates rather than rounds, and getStringNum only swaps the unit. getValueByName reads url
 * query parameters, with a fallback for parameters placed after a '#'.
 */
package com.obtara.deji.base.utils;

import android.net.Uri;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.regex.Pattern;

/**
 * Number and text formatting used across the screens.
 */
public class StrUtil {

    /**
     * Exactly 11 digits starting with 1.
     */
    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");
    /**
     * An optional minus sign and digits only; no plus sign, spaces or decimal point.
     */
    private static final Pattern NUMERIC = Pattern.compile("^-?\\d+$");
    /**
     * Digits are required on both sides of a point, so ".5" and "5." fail.
     */
    private static final Pattern DECIMAL = Pattern.compile("^-?\\d+(\\.\\d+)?$");

    /**
     * Counts from 10000 up are shown in units of ten thousand with one decimal ("1.2万"); the
     * decimal is dropped when it is 0 ("3万").
     */
    public static String getTenThousandNum(long num) {
        return getTenThousandNum(num, "万");
    }

    public static String getTenThousandNum(int num) {
        return getTenThousandNum((long) num, "万");
    }

    public static String getTenThousandNum(String num) {
        return getTenThousandNum(num, "万");
    }

    public static String getTenThousandNum(int num, String unit) {
        return getTenThousandNum((long) num, unit);
    }

    public static String getTenThousandNum(String num, String unit) {
        if (!isNumeric(num)) {
            // Null or empty text gives "0"; other text, such as "1.5", is returned unchanged.
            return TextUtils.isEmpty(num) ? "0" : num;
        }
        // A digit string beyond the long range still passes isNumeric, and parseLong then throws
        // NumberFormatException.
        return getTenThousandNum(Long.parseLong(num), unit);
    }

    public static String getTenThousandNum(long num, String unit) {
        // Every negative count is below 10000, so -50000 is printed as is.
        if (num < 10000) {
            return String.valueOf(num);
        }
        // This truncates: 12345 gives 1.2345, cut to 1.2, so "1.2万"; 99999 gives 9.9, never 10;
        // 30000 gives 3.0, stripped to "3".
        BigDecimal value = new BigDecimal(num).divide(new BigDecimal(10000), 1, RoundingMode.DOWN);
        // toPlainString avoids exponent form: 100000 gives 10.0, which strips to 1E+1 but prints
        // as "10".
        return value.stripTrailingZeros().toPlainString() + unit;
    }

    /**
     * Same as getTenThousandNum, with a lower-case "w" unit (video counts).
     */
    public static String getStringNum(int num) {
        return getTenThousandNum((long) num, "w");
    }

    public static String getStringNum(long num) {
        return getTenThousandNum(num, "w");
    }

    /**
     * Points from 100000 up are shown in units of ten thousand ("12.5万"); smaller values as given.
     */
    public static String getOneHundThouString(String num) {
        if (!isDecimal(num)) {
            return num == null ? "" : num;
        }
        BigDecimal value = new BigDecimal(num);
        // Below 100000 only trailing zeros go, so "12.50" becomes "12.5".
        if (value.compareTo(new BigDecimal(100000)) < 0) {
            return value.stripTrailingZeros().toPlainString();
        }
        // For example, 125000 gives 12.5万 and 100000 gives 10万.
        return value.divide(new BigDecimal(10000), 1, RoundingMode.DOWN).stripTrailingZeros().toPlainString() + "万";
    }

    /**
     * Badge text: counts above 99 show as "99+".
     */
    public static String getHidNumString(int num) {
        return num > 99 ? "99+" : String.valueOf(num);
    }

    public static boolean isPhone(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    public static boolean isNumeric(String str) {
        return str != null && NUMERIC.matcher(str).matches();
    }

    public static boolean isDecimal(String str) {
        return str != null && DECIMAL.matcher(str).matches();
    }

    /**
     * 13812345678 -> 138****5678; text that is not 11 characters long is returned unchanged.
     */
    public static String getHiddenPhoneNum(String phone) {
        // Only the length is checked, so any 11-character text is masked.
        if (phone == null || phone.length() != 11) {
            return phone == null ? "" : phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * Parses a double; 0 for empty or malformed text.
     */
    public static double StrToDoudouble(String str) {
        if (TextUtils.isEmpty(str)) {
            return 0;
        }
        try {
            // parseDouble also accepts "NaN" and "Infinity", which therefore do not give 0.
            return Double.parseDouble(str.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The value of query parameter name in url, or "" when it is absent.
     */
    public static String getValueByName(String url, String name) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(name)) {
            return "";
        }
        try {
            // Uri.parse puts anything after '#' into the fragment, and getQueryParameter throws
            // for opaque uris; both cases fall through to the manual scan below.
            String value = Uri.parse(url).getQueryParameter(name);
            if (value != null) {
                return value;
            }
        } catch (Exception ignored) {
        }
        // Hash-routed H5 urls keep their query after the '#'.
        int start = url.indexOf('?');
        if (start < 0) {
            return "";
        }
        // Splitting on &, # and ? exposes every pair after the first '?': for a?b=1#/p?c=2, name c
        // yields "2".
        for (String pair : url.substring(start + 1).split("[&#?]")) {
            int eq = pair.indexOf('=');
            // eq > 0 skips pairs with an empty key; the first match wins, and its value is
            // percent-decoded.
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return Uri.decode(pair.substring(eq + 1));
            }
        }
        return "";
    }
}
