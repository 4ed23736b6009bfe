/*
 * Each factory call returns a new wrapper over one of two private preference files. The put
 * methods write with apply, and the get methods return the caller's default when a key is absent.
 * clear empties only the file that this instance wraps.
 */
package com.callalia.smart.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences封装：userInstance存当前登录用户的数据（退出时clear），
 * noUserInstance存与用户无关的全局标记
 */
public class SPUtils {

    private static final String USER_FILE = "sp_user";
    private static final String NO_USER_FILE = "sp_app";

    private final SharedPreferences sp;

    private SPUtils(String name) {
        // Depends on Utils.getContext, so a context from init or its fallback must be available
        // before the first instance is made.
        sp = Utils.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SPUtils userInstance() {
        return new SPUtils(USER_FILE);
    }

    public static SPUtils noUserInstance() {
        return new SPUtils(NO_USER_FILE);
    }

    public void put(String key, String value) {
        // apply returns before the write reaches disk, but reads on the same preferences see the
        // new value at once.
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    /**
     * 没有时返回""
     */
    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public void clear() {
        sp.edit().clear().apply();
    }
}
