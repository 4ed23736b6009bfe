/*
 * Builds an 8-character key by drawing each character uniformly from the 62 letters and digits in
 * CHARS with SecureRandom. Each of these characters is one UTF-8 byte, so the result gives exactly
 * the 8 bytes a DES key spec needs.
 */
package com.callalia.smart.utils;

import java.security.SecureRandom;

public class NewDesKeyUtils {

    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    /**
     * 生成新的8位DES秘钥 [A-Za-z0-9]
     */
    public static String new_des_key() {
        SecureRandom random = new SecureRandom();
        StringBuilder sb = new StringBuilder(8);
        for (int i = 0; i < 8; i++) {
            sb.append(CHARS.charAt(random.nextInt(CHARS.length())));
        }
        return sb.toString();
    }
}
