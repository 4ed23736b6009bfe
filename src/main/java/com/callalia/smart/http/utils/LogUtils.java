/*
 * A static debug switch gates every call, so nothing is logged when it is off. e(msg) logs under
 * the default tag, and String.valueOf turns null into the text "null".
 */
package com.callalia.smart.http.utils;

import android.util.Log;

/**
 * 日志工具：只在 debug 时输出（HttpUtils.init 按 app 的 debug 标志设置）。
 */
public class LogUtils {
    private static final String TAG = "LogUtils";

    public static boolean debug = false;

    public static void d(Object msg) {
        if (debug) {
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (debug) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
