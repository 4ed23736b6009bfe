/*
 * Applies the same time gate as for whole-item clicks to child-view clicks: one 1000 ms window per
 * listener instance, shared by every child and row it handles.
 */
package com.callalia.smart.utils.click;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

/**
 * 列表条目子控件点击防抖：间隔内的再次点击不回调
 */
public abstract class PerfectOnItemChildClickListener implements OnItemChildClickListener {

    private static final long MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = 0;

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime > MIN_CLICK_DELAY_TIME) {
            // Rejected taps do not move lastClickTime. A tap exactly 1000 ms after the last
            // accepted one is still rejected, because the test is strictly greater.
            lastClickTime = now;
            onNoDoubleClick(adapter, view, position);
        }
    }

    protected abstract void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
