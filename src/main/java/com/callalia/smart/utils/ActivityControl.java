/*
 * Keeps a singleton list of activities from one flow so that closeAll can finish them together.
 * add first drops entries that are already finishing, which stops the list from growing across
 * repeated visits.
 */
package com.callalia.smart.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加商品流程中的页面，发布成功后一起关闭
 */
public class ActivityControl {

    private static final ActivityControl INSTANCE = new ActivityControl();

    private final List<Activity> activities = new ArrayList<>();

    public static ActivityControl getInstance() {
        return INSTANCE;
    }

    /**
     * 记录页面（顺便丢掉已经关闭的页面）
     */
    public void add(Activity activity) {
        // The loop walks backward so that removing index i does not shift the entries still to be
        // checked.
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (activities.get(i).isFinishing()) {
                activities.remove(i);
            }
        }
        activities.add(activity);
    }

    /**
     * 关闭记录的所有页面
     */
    public void closeAll() {
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
