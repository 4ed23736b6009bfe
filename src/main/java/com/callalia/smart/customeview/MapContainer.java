package com.callalia.smart.customeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.callalia.smart.http.utils.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MapContainer extends RelativeLayout {
    private RecyclerView scrollView;
    private SmartRefreshLayout smartRefreshLayout;

    public MapContainer(Context context) {
        super(context);
    }

    public MapContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Both the list and the refresh layout must be set before the first touch, because
     * onInterceptTouchEvent uses them without null checks.
     */
    public void setScrollView(RecyclerView scrollView) {
        this.scrollView = scrollView;
    }


    public void setSmartRefreshLayout(SmartRefreshLayout smartRefreshLayout) {
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        LogUtils.e("action = " + ev.getAction());
        // While touching the map, keep the list and the refresh layout from stealing the gesture
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            // The gesture's end, a lift or a cancel, releases the lock. Every other action keeps
            // both the list and the refresh layout blocked.
            scrollView.requestDisallowInterceptTouchEvent(false);
            smartRefreshLayout.setEnabled(true);
        } else {
            scrollView.requestDisallowInterceptTouchEvent(true);
            smartRefreshLayout.setEnabled(false);

        }
        // The container never intercepts, so the child map still receives every event.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that reach the container are consumed, so the rest of the gesture keeps being
        // delivered here.
        return true;
    }

}
