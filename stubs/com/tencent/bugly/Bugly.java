// Stand-in for Tencent Bugly (the crash/upgrade service can't be had; the SDK's native part can't load on the JVM).
package com.tencent.bugly;

import android.content.Context;

public class Bugly {

    public static Context applicationContext;

    /** Keeps the context for Beta; there is no crash report service to start. */
    public static void init(Context context, String appId, boolean isDebug) {
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
