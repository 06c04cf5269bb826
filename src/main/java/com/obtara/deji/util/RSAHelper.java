/*
 * Encrypts text with an RSA public key in segments and decrypts such segmented text back.
 * encryptByShort Base64-encodes the input, cuts the encoded bytes into chunks of at most shortLen,
 * encrypts each with RSA/ECB/PKCS1Padding through encryptByPublicKey and joins the Base64 of each
 * result. decryptByPublicKey(String) splits the text on "==", decrypts every piece with the
 * embedded public key, joins the plain pieces and Base64-decodes the whole. No state is shared;
 * each call builds its own key and Cipher.
 */
package com.obtara.deji.util;

import com.obtara.common_ui.util.LogUtils;
import com.obtara.deji.helper.Base64;
import com.github.gzuliyujiang.rsautils.Base64Utils;
import com.github.gzuliyujiang.rsautils.RSAUtils;

import java.io.UnsupportedEncodingException;
import java.security.interfaces.RSAPublicKey;

import javax.crypto.Cipher;

public class RSAHelper {


    /**
     * Encrypts the string "1" with the embedded key in chunks of 117 bytes; the result is not
     * kept.
     */
    public void onRSAAndRC4Encrypt() throws UnsupportedEncodingException {
        String gw_pub_key = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA3i2IvwI/NSM9GnY28DkICGqoBdtrCGsBxMfincswjzzDy8R2BK3PnthwlB5ufFjhjRldllX4/scM6eoex2aE6ZwVygAOa2VuEgmIjiWMEwpb3mk0lNqh6Gdy5jaE+bpcT7givj7QszwVdR81ITXT0ZB2+gLoAT+R1G8OJOqvwx6YyS0sNxsJlxWcgc5pv7ZVKfu2D1C1Mponud3Wjd3ZCcgONj2w/yrgNngeNqDeyppzUnt+CgyyTo4AmsCZjyYT1qGGB4MAJIc1AgxJn6XWWnO/m+cCEripn/LCITINiLVQly8uh5+Ws8b2U4EdLV3w8dT11iTvNDgn6DENoQHxXQIDAQAB";

        String msg = "1";

        encryptByShort(msg, 117, gw_pub_key);
    }

    public static String encryptByShort(String data, int shortLen, String key) {
        String mi = "";
        try {
            String base64Str = Base64.encode(data.getBytes());
            byte[] base64_bytes = base64Str.getBytes();
            int size = base64_bytes.length;
            LogUtils.d("RSATAG encryptByShort --> " + size);
            LogUtils.d("RSATAG encryptByShort -->> " + base64_bytes);

            StringBuffer miStr = new StringBuffer();
            int indexStart = 0;
            //RSA加密后的分段密文
            String r_mi = "";
            // Walks the encoded bytes in shortLen steps: with size 250 and shortLen 117 the chunks
            // are [0,117), [117,234) and a last one of 16 bytes, after which indexStart equals
            // size and the loop ends.
            while (true) {
                int subLen = size - indexStart;
                if (subLen <= 0) {
                    break;
                }
                if (subLen > shortLen) {
                    r_mi = encryptByPublicKey(base64_bytes, indexStart, shortLen, key);
                    indexStart += shortLen;
                } else {
                    r_mi = encryptByPublicKey(base64_bytes, indexStart, subLen, key);
                    indexStart = size;
                }
                miStr.append(r_mi);
            }
            mi = miStr.toString();
        } catch (Exception e) {
            LogUtils.d("encryptByShort加密出错!" + e);
            // Any failure in any chunk aborts the whole call with an unchecked exception instead
            // of returning partial text.
            throw new RuntimeException("rsa加密失败");
        }
        LogUtils.d("RSATAG!" + mi);
        return mi;
    }

    public static String decryptByPublicKey(String mi) {
        String message = "";
        try {
            StringBuffer bastStr = new StringBuffer();
            // Null or blank input skips decryption, leaving the buffer empty before the final
            // decode.
            if (mi != null && mi.trim().length() > 0) {
                //分割密文
                String[] encryptedValueStr = mi.split("==");
                //解密分割后的每一段数据
                for (String itemSize : encryptedValueStr) {
                    LogUtils.d("RSATAG itemSize->" + itemSize);
                    byte[] encryptedSize = Base64Utils.decode(itemSize.getBytes());
                    // A segment that fails to decrypt is logged and skipped, so the joined text
                    // can lack that part without the call failing.
                    try {
                        String pubKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA3i2IvwI/NSM9GnY28DkICGqoBdtrCGsBxMfincswjzzDy8R2BK3PnthwlB5ufFjhjRldllX4/scM6eoex2aE6ZwVygAOa2VuEgmIjiWMEwpb3mk0lNqh6Gdy5jaE+bpcT7givj7QszwVdR81ITXT0ZB2+gLoAT+R1G8OJOqvwx6YyS0sNxsJlxWcgc5pv7ZVKfu2D1C1Mponud3Wjd3ZCcgONj2w/yrgNngeNqDeyppzUnt+CgyyTo4AmsCZjyYT1qGGB4MAJIc1AgxJn6XWWnO/m+cCEripn/LCITINiLVQly8uh5+Ws8b2U4EdLV3w8dT11iTvNDgn6DENoQHxXQIDAQAB";
                        byte[] encryptedBytes = decryptByPublicKey(encryptedSize, pubKey);
                        bastStr.append(new String(encryptedBytes));
                    } catch (Exception ex) {
                        LogUtils.d("RSATAG decryptByPublicKey-" + ex);
                        ex.printStackTrace();
                    }
                }
            }

            // Decoding happens once over the joined text because encryptByShort cut the Base64
            // string at arbitrary byte offsets, so only the rejoined string is valid Base64.
            byte[] bastValue = Base64Utils.decodeFromString(bastStr.toString());
            message = new String(bastValue);
            LogUtils.d("RSATAG decryptByPublicKey--]]" + message);
        } catch (Exception e) {
            LogUtils.d("RSATAG decryptByPublicKey---]" + e);
            e.printStackTrace();
        }
        return message;
    }

    private static byte[] decryptByPublicKey(byte[] data, String pubkey) throws Exception {
        RSAPublicKey publicKey = RSAUtils.generatePublicKey(pubkey);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, publicKey);
        return cipher.doFinal(data);
    }


    /**
     * Encrypts len bytes of data from start; len must fit within what PKCS1 padding allows for the
     * key, or doFinal throws to the caller.
     */
    public static String encryptByPublicKey(byte[] data, int start, int len, String key) throws Exception {
        RSAPublicKey rSAPublicKey = RSAUtils.generatePublicKey(key);

        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, rSAPublicKey);
        //分段加密
        byte[] result = cipher.doFinal(data, start, len);
        String s = encryptBASE64(result);
        return s;
    }

    private static String encryptBASE64(byte[] key) {
        byte[] resultByte = Base64Utils.encode(key);
        return new String(resultByte);
    }
}
