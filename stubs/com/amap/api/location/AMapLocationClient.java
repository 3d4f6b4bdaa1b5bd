// Stand-in for the AMap location SDK's AMapLocationClient (no device, no Gaode servers here): it
// reports one location taken from JVM system properties amap.location.lat, amap.location.lng and
// amap.location.city (default: 39.9087, 116.3975, 北京市), posted to the listener on the main thread
// after startLocation.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public boolean isStarted() {
        return started;
    }

    public void startLocation() {
        started = true;
        AMapLocation location = new AMapLocation(
                Double.parseDouble(System.getProperty("amap.location.lat", "39.9087")),
                Double.parseDouble(System.getProperty("amap.location.lng", "116.3975")),
                System.getProperty("amap.location.city", "北京市"));
        handler.post(() -> {
            if (started && listener != null) {
                listener.onLocationChanged(location);
            }
        });
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        started = false;
        listener = null;
    }
}
