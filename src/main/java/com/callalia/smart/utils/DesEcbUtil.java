/*
 * Encrypts and decrypts UTF-8 text with DES. Both directions share one cipher factory that derives
 * the key from the key string's UTF-8 bytes. encode and decodeValue are inverses when given the
 * same key.
 */
package com.callalia.smart.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES/ECB/PKCS5Padding，秘钥为8位字符串的UTF-8字节，密文以Base64(无换行)传输
 */
public class DesEcbUtil {

    /**
     * 加密，返回Base64密文
     */
    public static String encode(String key, String plain) throws Exception {
        byte[] bytes = cipher(Cipher.ENCRYPT_MODE, key).doFinal(plain.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /**
     * 解密Base64密文，返回明文
     */
    public static String decodeValue(String key, String base64) throws Exception {
        byte[] bytes = cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.decode(base64, Base64.NO_WRAP));
        return new String(bytes, StandardCharsets.UTF_8);
    }

    private static Cipher cipher(int mode, String key) throws Exception {
        // DESKeySpec uses the first 8 bytes and throws InvalidKeyException when fewer than 8 are
        // supplied, so a shorter key fails here.
        DESKeySpec spec = new DESKeySpec(key.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(mode, SecretKeyFactory.getInstance("DES").generateSecret(spec));
        return cipher;
    }
}
