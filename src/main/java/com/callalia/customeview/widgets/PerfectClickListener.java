/*
 * Runs onNoDoubleClick only for clicks that come at least one second after the last accepted
 * click. Dropped clicks do not restart the wait.
 */
package com.callalia.customeview.widgets;

import android.os.SystemClock;
import android.view.View;

/**
 * 防重复点击：距上次有效点击不足 1 秒的点击被丢弃。
 */
public abstract class PerfectClickListener implements View.OnClickListener {

    private static final long MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Starts one delay in the past, so the first click passes even when the uptime is small.
     */
    private long lastClickTime = -MIN_CLICK_DELAY_TIME;

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            onNoDoubleClick(v);
        }
    }

    protected abstract void onNoDoubleClick(View v);
}
