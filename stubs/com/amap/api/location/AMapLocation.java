// Stand-in for the AMap location SDK's AMapLocation: one location fix with its city.
package com.amap.api.location;

/**
 * Unlike the SDK class, which extends android.location.Location, this holds only three fields.
 */
public class AMapLocation {
    private final double latitude;
    private final double longitude;
    private final String city;

    public AMapLocation(double latitude, double longitude, String city) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }

    @Override
    public String toString() {
        return "AMapLocation(" + latitude + "," + longitude + " " + city + ")";
    }
}
