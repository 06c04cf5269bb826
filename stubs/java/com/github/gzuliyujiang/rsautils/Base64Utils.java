// Stand-in for RSAUtils (not served): Base64 over the JDK codec.
package com.github.gzuliyujiang.rsautils;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public final class Base64Utils {

    private Base64Utils() {
    }

    public static byte[] encode(byte[] data) {
        return Base64.getEncoder().encode(data);
    }

    public static byte[] decode(byte[] data) {
        return Base64.getMimeDecoder().decode(data);
    }

    public static byte[] decodeFromString(String data) {
        return Base64.getMimeDecoder().decode(data.getBytes(StandardCharsets.UTF_8));
    }
}
