/*
 * Keeps a singleton list of live activities. finishOtherActivity finishes and forgets every entry
 * whose exact class differs from cls, so subclasses of cls are finished too.
 */
package com.callalia.smart.utils.acyivity;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面栈：BaseActivity在onCreate里addActivity，在onDestroy里removeActivity
 */
public class AppManager {

    private static final AppManager INSTANCE = new AppManager();

    private final List<Activity> activities = new ArrayList<>();

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 关闭除cls以外的所有页面
     */
    public void finishOtherActivity(Class<?> cls) {
        // The loop iterates over a copy because it removes from the list. A later removeActivity
        // from onDestroy then finds nothing and leaves the list unchanged.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.getClass().equals(cls)) {
                activities.remove(activity);
                activity.finish();
            }
        }
    }
}
