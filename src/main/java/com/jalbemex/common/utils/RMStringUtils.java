/*
 * Static helpers for blank checks and hex encoding.
 */
package com.jalbemex.common.utils;

/**
 * 字符串工具
 */
public class RMStringUtils {

    /**
     * null、空串或只有空白时为 true
     */
    public static boolean isEmpty(String str) {
        // Whitespace-only input counts as empty, so "  " returns true.
        return str == null || str.trim().length() == 0;
    }

    /**
     * 字节数组转大写十六进制，如 {0x0a, 0xff} 为 "0AFF"；null 或空数组返回 null
     */
    public static String bytesToHexString(byte[] src) {
        if (src == null || src.length == 0) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : src) {
            // Masking with 0xFF maps negative bytes into 0..255, so -1 gives "FF" rather than
            // "FFFFFFFF".
            String hex = Integer.toHexString(b & 0xFF).toUpperCase();
            // Single-digit values are padded, so 10 becomes "0A" and the output is always two
            // characters per byte.
            if (hex.length() < 2) {
                sb.append('0');
            }
            sb.append(hex);
        }
        return sb.toString();
    }
}
