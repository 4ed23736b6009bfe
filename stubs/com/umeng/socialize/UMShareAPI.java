// Stand-in for Umeng's UMShareAPI (the Umeng sign-in service can't be had): the profile comes from the system property "umeng.profile".
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class UMShareAPI {

    /** action codes of the real SDK */
    private static final int ACTION_DELETE = 1;
    private static final int ACTION_GET_PROFILE = 2;

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    private final Set<SHARE_MEDIA> authorized = EnumSet.noneOf(SHARE_MEDIA.class);

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** True after a successful getPlatformInfo for the platform, until deleteOauth. */
    public synchronized boolean isAuthorize(Activity activity, SHARE_MEDIA platform) {
        return authorized.contains(platform);
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        synchronized (this) {
            authorized.remove(platform);
        }
        listener.onStart(platform);
        listener.onComplete(platform, ACTION_DELETE, new HashMap<String, String>());
    }

    /**
     * Signs in and answers onComplete with the profile held by the system property "umeng.profile",
     * either a JSON object or "k=v;k=v" (keys such as openid, unionid, name, iconurl); onError if
     * it is unset or empty.
     */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        Map<String, String> profile = profile(System.getProperty("umeng.profile"));
        if (profile.isEmpty()) {
            listener.onError(platform, ACTION_GET_PROFILE, new IllegalStateException("no " + platform + " profile"));
            return;
        }
        synchronized (this) {
            authorized.add(platform);
        }
        listener.onComplete(platform, ACTION_GET_PROFILE, profile);
    }

    private static Map<String, String> profile(String setting) {
        Map<String, String> map = new HashMap<>();
        if (setting == null || setting.trim().isEmpty()) {
            return map;
        }
        if (setting.trim().startsWith("{")) {
            try {
                JSONObject json = new JSONObject(setting);
                for (Iterator<String> it = json.keys(); it.hasNext(); ) {
                    String key = it.next();
                    map.put(key, json.optString(key));
                }
            } catch (JSONException e) {
                map.clear();
            }
            return map;
        }
        for (String pair : setting.split(";")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
            }
        }
        return map;
    }
}
