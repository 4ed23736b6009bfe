/*
 * App-wide keys, flags and service ids; WX_APP_ID is the id BasePayFragment registers with the
 * WeChat API before any pay request.
 */
package com.callalia.smart.config;

/**
 * APP全局变量
 */
public class Constants {
    /**
     * 生产环境变量
     */
    public static final boolean IS_DEBUG = true;//测试模式
    /**
     * 首次进入
     */
    public static final String IS_FIRST_IN = "FIST_IN";
    /**
     * 加载数据中
     */
    public static final int LOADING_STATE = 1;
    //上次进入程序的版本code
    public static final String APP_VERSION_CODE = "APP_VERION_CODE";
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    public static final String WX_SECRECT = "YOUR_WX_SECRET";
    public static final String BUGLY_APP_ID = "YOUR_BUGLY_APP_ID";


}
