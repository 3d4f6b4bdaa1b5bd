// Stand-in for the AMap 3D map SDK's Projection: converts between screen pixels of the map view and
// coordinates with a Web-Mercator projection (256-pixel world at zoom 0) centred on the camera.
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public final class Projection {
    private final CameraPosition camera;
    private final int width;
    private final int height;

    Projection(CameraPosition camera, int width, int height) {
        this.camera = camera;
        this.width = width;
        this.height = height;
    }

    private double worldSize() {
        return 256 * Math.pow(2, camera.zoom);
    }

    private double x(double lng) {
        return (lng + 180) / 360 * worldSize();
    }

    private double y(double lat) {
        double sin = Math.sin(Math.toRadians(lat));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize();
    }

    public LatLng fromScreenLocation(Point point) {
        double px = x(camera.target.longitude) + point.x - width / 2.0;
        double py = y(camera.target.latitude) + point.y - height / 2.0;
        double lng = px / worldSize() * 360 - 180;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI - 2 * Math.PI * py / worldSize())));
        return new LatLng(lat, lng);
    }

    public Point toScreenLocation(LatLng latLng) {
        return new Point(
                (int) Math.round(x(latLng.longitude) - x(camera.target.longitude) + width / 2.0),
                (int) Math.round(y(latLng.latitude) - y(camera.target.latitude) + height / 2.0));
    }
}
