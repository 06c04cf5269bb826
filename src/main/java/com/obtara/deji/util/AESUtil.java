/*
 * Encrypts a string with AES in CBC mode without cipher padding, zero-filling the plaintext to
 * whole blocks and returning Base64 ciphertext, or null when any step fails.
 */
package com.obtara.deji.util;

import com.obtara.common_ui.util.LogUtils;
import com.obtara.deji.helper.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Aes加密工具类
 *
 */
public class AESUtil {

    public static final String DEFAULT_CHARSET = "UTF-8";

    private static final String TAG = "AESUtil";

    /**
     * 密钥算法
     */
    private static final String KEY_ALGORITHM = "AES";

    /**
     * @param text 明文
     * @param key  密钥
     */
    public static String encrypt(String text, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");

            int blockSize = cipher.getBlockSize();

            byte[] dataBytes = text.getBytes();
            int plaintextLength = dataBytes.length;
            // Rounds up to a block multiple, e.g. 20 bytes with block size 16 gives 20 + (16 - 4)
            // = 32; the array's tail stays zero.
            if (plaintextLength % blockSize != 0) {
                plaintextLength = plaintextLength + (blockSize - (plaintextLength % blockSize));
            }

            byte[] plaintext = new byte[plaintextLength];
            System.arraycopy(dataBytes, 0, plaintext, 0, dataBytes.length);

            SecretKeySpec keyspec = new SecretKeySpec(key.getBytes(), KEY_ALGORITHM);
            // The key bytes double as the IV, so only a 16-byte key passes init; other lengths end
            // in the logged exception and null.
            IvParameterSpec ivSpec = new IvParameterSpec(key.getBytes());

            cipher.init(Cipher.ENCRYPT_MODE, keyspec, ivSpec);
            byte[] encrypted = cipher.doFinal(plaintext);
            String data = Base64.encode(encrypted);//此处使用BASE64做转码
            return data;
        } catch (Exception e) {
            LogUtils.e(TAG, e.getMessage(), e);
        }
        return null;
    }

}
