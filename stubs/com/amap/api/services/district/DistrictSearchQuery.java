// Stand-in for the AMap search SDK's DistrictSearchQuery: keywords (a name or 6-digit adcode),
// whether to return outlines, and how many levels of sub-districts to return.
package com.amap.api.services.district;

public class DistrictSearchQuery {
    private String keywords;
    private boolean showBoundary;
    private int subdistrict = 1;

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public boolean isShowBoundary() {
        return showBoundary;
    }

    public void setShowBoundary(boolean showBoundary) {
        this.showBoundary = showBoundary;
    }

    public int getSubdistrict() {
        return subdistrict;
    }

    public void setSubdistrict(int subdistrict) {
        this.subdistrict = subdistrict;
    }
}
