// Stand-in for RxTool's RxDeviceTool (not served): brand/model and device id.
package com.vondear.rxtool;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

public class RxDeviceTool {

    /**
     * e.g. "Xiaomi MI 8"
     */
    public static String getBuildBrandModel() {
        return Build.BRAND + " " + Build.MODEL;
    }

    /**
     * The IMEI; when the system refuses it (no READ_PHONE_STATE, Android 10+) the ANDROID_ID,
     * and "" if neither is known.
     */
    public static String getIMEI(Context context) {
        String id = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                id = tm.getDeviceId();
            }
        } catch (SecurityException e) {
            id = null;
        }
        if (id == null) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return id == null ? "" : id;
    }
}
