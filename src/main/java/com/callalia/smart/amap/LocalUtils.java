/*
 * Wraps one location client for each instance. Its own listener writes each successful fix into
 * the static latLng, which all instances share, and then passes every result on to the outside
 * listener.
 */
package com.callalia.smart.amap;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;

/**
 * 高德定位。成功的定位结果记在 latLng 中（{纬度, 经度}，没有定位成功前为 {0, 0}），
 * 再转给 setLocationListener 设置的监听。
 */
public class LocalUtils {
    /**
     * Each success replaces the array with a new one instead of changing it in place, so a
     * reference taken earlier keeps the old values.
     */
    public static double[] latLng = {0, 0};

    private final AMapLocationClient locationClient;
    private AMapLocationListener listener;

    public static LocalUtils newInstance(Context context) {
        return new LocalUtils(context);
    }

    private LocalUtils(Context context) {
        locationClient = new AMapLocationClient(context.getApplicationContext());
        locationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                if (location != null && location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    latLng = new double[]{location.getLatitude(), location.getLongitude()};
                }
                // Failed and null results still reach the listener, so it must check the error
                // code itself. The field is read on each callback, so the listener can be set
                // after startLocation.
                if (listener != null) {
                    listener.onLocationChanged(location);
                }
            }
        });
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        locationClient.startLocation();
    }

    public void stopLocation() {
        locationClient.stopLocation();
    }

    public void destroyLocation() {
        locationClient.onDestroy();
    }
}
