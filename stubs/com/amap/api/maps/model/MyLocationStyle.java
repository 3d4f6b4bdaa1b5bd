// Stand-in for the AMap 3D map SDK's MyLocationStyle: the look of the my-location layer, which this
// stand-in never draws.
package com.amap.api.maps.model;

public final class MyLocationStyle {
    public MyLocationStyle strokeWidth(float width) {
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        return this;
    }

    public MyLocationStyle showMyLocation(boolean show) {
        return this;
    }
}
