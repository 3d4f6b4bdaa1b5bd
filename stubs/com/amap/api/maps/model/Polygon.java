// Stand-in for the AMap 3D map SDK's Polygon: a polygon added to the map.
package com.amap.api.maps.model;

public final class Polygon {
    private final PolygonOptions options;

    public Polygon(PolygonOptions options) {
        this.options = options;
    }

    public PolygonOptions getOptions() {
        return options;
    }
}
