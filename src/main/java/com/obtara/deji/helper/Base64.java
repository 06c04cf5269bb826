/*
 * Static helpers over android.util.Base64: encode uses NO_WRAP, so the output is a single line,
 * and decode uses the DEFAULT flags.
 */
package com.obtara.deji.helper;

/**
 * Standard Base64 (RFC 4648 alphabet, with padding, no line breaks).
 */
public class Base64 {

    private Base64() {
    }

    public static String encode(byte[] data) {
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }

    public static byte[] decode(String str) {
        return android.util.Base64.decode(str, android.util.Base64.DEFAULT);
    }
}
