/*
 * Starts the Umeng common SDK for phone devices with the app key and the channel umeng. It then
 * registers the WeChat app id and secret for Umeng's WeChat sign-in.
 */
package com.callalia.smart.utils.umeng;

import android.content.Context;

import com.callalia.smart.config.Constants;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

/**
 * 友盟初始化（微信登录）
 */
public class UmengTools {

    private static final String UMENG_APP_KEY = "YOUR_UMENG_APP_KEY";

    public static void init(Context context) {
        UMConfigure.init(context, UMENG_APP_KEY, "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        PlatformConfig.setWeixin(Constants.WX_APP_ID, Constants.WX_SECRECT);
    }
}
