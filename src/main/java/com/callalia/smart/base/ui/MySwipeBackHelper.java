/*
 * Swipe-back helper that replaces the library's page transitions with the app's own forward,
 * backward and swipe-back animation resources. Each instance override passes the stored activity
 * to a matching static method, so other code can apply the same transitions to any Activity
 * without a helper.
 */
package com.callalia.smart.base.ui;

import android.app.Activity;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;

import com.callalia.smart.R;

public class MySwipeBackHelper extends BGASwipeBackHelper {
    private Activity mActivity = null;
    public MySwipeBackHelper(Activity activity, Delegate delegate) {
        super(activity, delegate);
        mActivity = activity;
    }

    @Override
    public void executeForwardAnim() {
        executeForwardAnim(mActivity);
    }

    @Override
    public void executeBackwardAnim() {
        executeBackwardAnim(mActivity);
    }
    @Override
    public void executeSwipeBackAnim() {
        executeSwipeBackAnim(mActivity);
    }

    /**
     * overridePendingTransition takes effect only when called right after startActivity or finish.
     */
    public static void executeForwardAnim(Activity activity) {
        activity.overridePendingTransition(R.anim.activity_forward_enter, R.anim.activity_forward_exit);
    }


    public static void executeBackwardAnim(Activity activity) {
        activity.overridePendingTransition(R.anim.activity_backward_enter, R.anim.activity_backward_exit);
    }

    public static void executeSwipeBackAnim(Activity activity) {
        activity.overridePendingTransition(R.anim.activity_swipeback_enter, R.anim.activity_swipeback_exit);
    }
}
