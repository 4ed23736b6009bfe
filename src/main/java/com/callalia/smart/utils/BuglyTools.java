/*
 * Thin wrapper over the Bugly SDK. init registers the application context with the configured app
 * id and debug flag, and checkUpgrade asks Beta for an update on demand.
 */
package com.callalia.smart.utils;

import android.content.Context;

import com.callalia.smart.config.Constants;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;

/**
 * Bugly崩溃上报与升级
 */
public class BuglyTools {

    public static BuglyTools newInstance() {
        return new BuglyTools();
    }

    public void init(Context context, boolean isDebug) {
        Bugly.init(context.getApplicationContext(), Constants.BUGLY_APP_ID, isDebug);
    }

    /**
     * 手动检查更新
     */
    public void checkUpgrade() {
        Beta.checkUpgrade();
    }
}
