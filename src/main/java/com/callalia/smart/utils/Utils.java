/*
 * Holds one static application context for helper classes. Storing getApplicationContext instead
 * of the passed context keeps an activity from being held statically. getContext falls back to
 * RxTool's context while init has not run.
 */
package com.callalia.smart.utils;

import android.annotation.SuppressLint;
import android.content.Context;

import com.vondear.rxtool.RxTool;

/**
 * 保存Application上下文，供其它工具类使用
 */
public class Utils {

    @SuppressLint("StaticFieldLeak")
    private static Context context;

    /**
     * MyApp.sdk()里调用
     */
    public static void init(Context context) {
        Utils.context = context.getApplicationContext();
    }

    /**
     * 未调用init时（如从通知直接打开的页面）退回到MyApp.onCreate里已初始化的RxTool上下文
     */
    public static Context getContext() {
        return context != null ? context : RxTool.getContext();
    }
}
