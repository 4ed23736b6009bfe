/*
 * Makes the status bar translucent when the view sits in an activity, then pushes the view's
 * content below the bar. The bar height comes from the platform dimen resource and falls back to 0
 * when that resource is missing.
 */
package com.callalia.smart.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

public class StatusBarUtils {

    /**
     * 沉浸式标题栏：状态栏透明，标题栏顶部加上状态栏的高度
     */
    public static void setStatusHeight(View view) {
        if (view.getContext() instanceof Activity) {
            ((Activity) view.getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        Resources res = view.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? res.getDimensionPixelSize(id) : 0;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Only a fixed height grows, because MATCH_PARENT and WRAP_CONTENT are negative. For
        // example, a 48 px bar with a 24 px status bar becomes 72 px with 24 px more top padding.
        // Each call adds the height again.
        if (lp != null && lp.height > 0) {
            lp.height += height;
            view.setLayoutParams(lp);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height, view.getPaddingRight(), view.getPaddingBottom());
    }
}
