/*
 * Encrypts strings with DES and converts between bytes and lowercase hex. encrypt1 and decrypt use
 * the provider's default DES transformation and the key's platform-charset bytes, so hex from
 * encrypt1 must go through hexStringToBytes before decrypt. encrypt instead uses CBC with PKCS5
 * padding and UTF-8, with the key bytes also used as the IV. The methods differ on failure:
 * encrypt1 returns null, encrypt returns the empty string and decrypt throws.
 */
package com.obtara.deji.helper;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class DES {
    private static final String TAG = "DES";
    //加密
    public static String encrypt1(String data, String password) {
        try {
            byte[] bt = data.getBytes();
            SecureRandom random = new SecureRandom();
            // DESKeySpec reads the first 8 bytes of the password and throws if there are fewer;
            // that lands in the catch, and null is returned.
            DESKeySpec desKey = new DESKeySpec(password.getBytes());
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey securekey = keyFactory.generateSecret(desKey);
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.ENCRYPT_MODE, securekey, random);
            byte[] doFinal = cipher.doFinal(bt);
            //返回十六进制编码的加密数据
            return toHexString(doFinal);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 加密
     * @param data 加密字符串
     * @param key 秘钥
     * @return 十六进制编码的加密数据，失败时为空字符串
     */
    public static String encrypt(String data, String key) {
        try {
            //获得加密算法的对象 DES/CBC/PKCS5Padding填充加密 ,进行加密
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            DESKeySpec desKeySpec = new DESKeySpec(key.getBytes("UTF-8")); //创建一个存放原始密钥的对象
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES"); //返回转换指定算法的秘密密钥的 SecretKeyFactory 对象。
            SecretKey secretKey = keyFactory.generateSecret(desKeySpec); //生成一个 SecretKey 对象
            IvParameterSpec iv = null;
            // The same key bytes also serve as the IV, and DES in CBC mode needs an 8-byte IV, so
            // the key must encode to exactly 8 UTF-8 bytes; otherwise init fails and the empty
            // string is returned.
            iv = new IvParameterSpec(key.getBytes("UTF-8"));
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, iv); //设置为加密模式，并设置密钥
            return toHexString(cipher.doFinal(data.getBytes("UTF-8")));
        } catch (Exception e) {
            e.printStackTrace();
            SenSorsHelper.throwableEvent(TAG, "encrypt", e);
        }
        return "";
    }

    /**
     * 解密
     */
    public static byte[] decrypt(byte[] src, String password) throws Exception {
        // 随机数源
        SecureRandom random =new SecureRandom();
        // 创建一个DESKeySpec对象
        DESKeySpec desKey = new DESKeySpec(password.getBytes());
        // 创建一个密匙工厂
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
        // 将DESKeySpec对象转换成SecretKey对象
        SecretKey securekey = keyFactory.generateSecret(desKey);
        // Cipher对象实际完成解密操作
        Cipher cipher = Cipher.getInstance("DES");
        // 用密匙初始化Cipher对象
        cipher.init(Cipher.DECRYPT_MODE, securekey, random);
        // 真正开始解密操作
        return cipher.doFinal(src);
    }

    public static String toHexString(byte[] b) {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < b.length; ++i) {
            // Masking with 0xff reads the byte as unsigned, so byte -5 becomes 251 and prints
            // "fb", while byte 10 prints "a" and is padded below to "0a".
            String plainText = Integer.toHexString(0xff & b[i]); //无符号十六进制表示
            if (plainText.length() < 2) //不足两位时补0
                plainText = "0" + plainText;
            buffer.append(plainText);
        }
        // Gives two lowercase characters per byte; an empty array gives the empty string.
        return buffer.toString();
    }

    /**
     * byte[]数组转换为16进制的字符串
     * @param data 要转换的字节数组
     * @return  转换后的结果
     */
    public static String bytesToHexString(byte[] data) {
        // 一个byte为8位，可用两个十六进制位标识
        StringBuilder hex = new StringBuilder("");
        // Produces the same output as toHexString, except that null or empty input gives null
        // instead of the empty string.
        if (data == null || data.length <= 0) {
            return null;
        }
        int num;
        for (int i = 0; i < data.length; i++) {
            num = data[i] & 0xFF;
            String hexString = Integer.toHexString(num);
            if (hexString.length() < 2) {
                hex.append(0);
            }
            hex.append(hexString);
        }
        return hex.toString();
    }

    /**
     * 把16进制字符串转换成字节数组
     * @param hex 16进制字符串
     * @return byte[]
     */
    public static byte[] hexStringToBytes(String hex) {
        if (hex == null || hex.equals("")) {
            return null;
        }
        hex = hex.toLowerCase();
        // Integer division drops an odd trailing character; for example, "abc" yields one byte,
        // 0xab.
        int length = hex.length() / 2;
        byte[] result = new byte[length];
        char[] hexChars = hex.toCharArray();
        for (int i = 0; i < length; i++) {
            int pos = i * 2;
            // For "0A", lowering gives "0a", high is 0 << 4 = 0 and low is 10, so the byte is
            // 0x0a. The & binds tighter than |, but low is already 0 to 15.
            int high = charToByte(hexChars[pos]) << 4 ;
            int low = charToByte(hexChars[pos+1]);
            result[i] = (byte)(high | low & 0xff);
        }
        return result;
    }

    private static byte charToByte(char c) {
        // The index of a lowercase hex digit in this string equals its value; any other character
        // gives -1, so the input must hold only hex digits.
        return (byte) "0123456789abcdef".indexOf(c);
    }
}
