/*
 * Returns the MD5 of a string's UTF-8 bytes as 32 hex characters.
 */
package com.obtara.deji.base.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class MD5 {

    /**
     * Lower-case hex MD5 of the string's UTF-8 bytes; "" when MD5 is unavailable.
     */
    public static String getMD5(String text) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            StringBuilder sb = new StringBuilder();
            // A null text throws inside the try and is caught, so it also yields "".
            for (byte b : md5.digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
