package com.obtara.common_ui.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class SafetyUtil {

    /**
     * The MD5 of text as lower-case hex: 32 characters, or the middle 16 when length is "16".
     */
    public static String encryptStringToMd5(String text, String length) {
        if (text == null) return "";
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return "16".equals(length) ? hex.substring(8, 24) : hex.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
