// Stand-in for the AMap search SDK's DistrictItem: a region (province, city, district or street)
// with its centre, adcode, outline and sub-regions.
package com.amap.api.services.district;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;

public class DistrictItem {
    private final String name;
    private final String adcode;
    private final LatLonPoint center;
    private final String[] boundary;
    private final ArrayList<DistrictItem> subDistrict;

    DistrictItem(String name, String adcode, LatLonPoint center, String[] boundary,
                 ArrayList<DistrictItem> subDistrict) {
        this.name = name;
        this.adcode = adcode;
        this.center = center;
        this.boundary = boundary;
        this.subDistrict = subDistrict;
    }

    public String getName() {
        return name;
    }

    public String getAdcode() {
        return adcode;
    }

    public LatLonPoint getCenter() {
        return center;
    }

    /** Outlines as "lng,lat;lng,lat;..." strings; empty unless the query asked for them. */
    public String[] districtBoundary() {
        return boundary;
    }

    public ArrayList<DistrictItem> getSubDistrict() {
        return subDistrict;
    }
}
