package com.obtara.common_ui.util;

import android.os.Build;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Which vendor ROM the device runs, from the build's manufacturer and brand.
 */
public class Rom {
    public static final String ROM_MIUI = "MIUI";
    public static final String ROM_EMUI = "EMUI";
    public static final String ROM_OPPO = "OPPO";
    public static final String ROM_VIVO = "VIVO";
    public static final String ROM_FLYME = "FLYME";

    /** MIUI, EMUI, OPPO, VIVO, FLYME, or the manufacturer in upper case. */
    public static String getName() {
        String manufacturer = upper(Build.MANUFACTURER);
        String brand = upper(Build.BRAND);
        if (manufacturer.contains("XIAOMI") || brand.contains("XIAOMI") || brand.contains("REDMI")) return ROM_MIUI;
        if (manufacturer.contains("HUAWEI") || brand.contains("HONOR")) return ROM_EMUI;
        if (manufacturer.contains("OPPO") || brand.contains("OPPO")) return ROM_OPPO;
        if (manufacturer.contains("VIVO") || brand.contains("VIVO")) return ROM_VIVO;
        if (manufacturer.contains("MEIZU") || brand.contains("MEIZU")) return ROM_FLYME;
        return TextUtils.isEmpty(manufacturer) ? "ANDROID" : manufacturer;
    }

    public static boolean isMiui() {
        return ROM_MIUI.equals(getName());
    }

    private static String upper(String s) {
        return s == null ? "" : s.toUpperCase(Locale.ROOT);
    }
}
