// Stand-in for the AMap location SDK's AMapLocationClientOption: location request settings, kept
// as plain values (the stand-in client reports the same configured location whatever they are).
package com.amap.api.location;

public class AMapLocationClientOption {
    /**
     * Only Sport here; the SDK enum also has SignIn and Transport.
     */
    public enum AMapLocationPurpose {
        Sport
    }

    /**
     * Only Hight_Accuracy here; the SDK enum also has Battery_Saving and Device_Sensors.
     */
    public enum AMapLocationMode {
        Hight_Accuracy
    }

    private AMapLocationPurpose locationPurpose;
    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private long interval = 2000;
    private boolean gpsFirst;
    private long gpsFirstTimeout = 30000;
    private boolean needAddress = true;
    private boolean locationCacheEnable = true;

    public AMapLocationPurpose getLocationPurpose() {
        return locationPurpose;
    }

    public void setLocationPurpose(AMapLocationPurpose purpose) {
        locationPurpose = purpose;
    }

    public AMapLocationMode getLocationMode() {
        return locationMode;
    }

    public void setLocationMode(AMapLocationMode mode) {
        locationMode = mode;
    }

    public long getInterval() {
        return interval;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public boolean isGpsFirst() {
        return gpsFirst;
    }

    public void setGpsFirst(boolean gpsFirst) {
        this.gpsFirst = gpsFirst;
    }

    public long getGpsFirstTimeout() {
        return gpsFirstTimeout;
    }

    public void setGpsFirstTimeout(long timeout) {
        gpsFirstTimeout = timeout;
    }

    public boolean isNeedAddress() {
        return needAddress;
    }

    public void setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public void setDeviceModeDistanceFilter(float distance) {
    }

    public boolean isLocationCacheEnable() {
        return locationCacheEnable;
    }

    public void setLocationCacheEnable(boolean enable) {
        locationCacheEnable = enable;
    }
}
