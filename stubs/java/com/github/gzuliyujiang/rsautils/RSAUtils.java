// Stand-in for RSAUtils (not served): RSA public keys from X.509 (Base64 text or bytes) with the JDK.
package com.github.gzuliyujiang.rsautils;

import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

public final class RSAUtils {

    private RSAUtils() {
    }

    public static RSAPublicKey generatePublicKey(byte[] x509) {
        try {
            return (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(x509));
        } catch (Exception e) {
            throw new IllegalArgumentException("invalid RSA public key", e);
        }
    }

    public static RSAPublicKey generatePublicKey(String base64) {
        return generatePublicKey(Base64Utils.decodeFromString(base64));
    }
}
