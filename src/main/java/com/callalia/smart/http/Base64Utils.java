/*
 * Wraps android.util.Base64 so encoding and decoding use one fixed pair of flags.
 */
package com.callalia.smart.http;

import android.util.Base64;

/**
 * Base64 编解码；编码结果不换行。
 */
public class Base64Utils {

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    /**
     * 解码时忽略换行等空白字符。
     */
    public static byte[] decode(String base64) {
        return Base64.decode(base64, Base64.DEFAULT);
    }
}
