// Stand-in for the AMap search SDK's PoiSearchV2 (no Gaode servers here): searches the POI data
// file named by the JVM system property amap.search.pois (default stubs/amap/pois.json, relative
// to the working directory, i.e. the project root) by keyword, type code, city, centre and radius,
// page and page size, and posts the result to the listener on the main thread with code 1000.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class PoiSearchV2 {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResultV2 result, int rCode);

        void onPoiItemSearched(PoiItemV2 item, int rCode);
    }

    public static class Query {
        private final String query;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;
        private LatLonPoint location;

        /**
         * @param query    keywords, several joined with "|"
         * @param category type codes (6 digits, a trailing "00" or "0000" takes the whole
         *                 category), several joined with "|"
         * @param city     city name or code
         */
        public Query(String query, String category, String city) {
            this.query = query;
            this.category = category;
            this.city = city;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /** Pages count from 1. */
        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        /** Without a bound, results are sorted by their distance from this point. */
        public LatLonPoint getLocation() {
            return location;
        }

        public void setLocation(LatLonPoint location) {
            this.location = location;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusInMeters;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearchV2(Context context, Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /**
     * The SDK searches on a background thread; this reads, filters, sorts and pages the data file
     * on the calling thread before returning. Only the listener call is deferred to the main
     * looper, and the listener is read when the posted task runs. So a listener set after this
     * call, but before that task runs, still gets the result.
     */
    public void searchPOIAsyn() {
        PoiResultV2 result = new PoiResultV2(query, search());
        handler.post(() -> {
            if (listener != null) {
                // The code is 1000 every time here; the SDK uses other codes for failures, which
                // this stub never produces, since an unreadable file throws instead.
                listener.onPoiSearched(result, 1000);
            }
        });
    }

    private ArrayList<PoiItemV2> search() {
        JSONArray all = readPois();
        LatLonPoint centre = bound != null ? bound.center : query.location;
        List<JSONObject> found = new ArrayList<>();
        for (int i = 0; i < all.length(); i++) {
            JSONObject poi = all.optJSONObject(i);
            if (matchesCity(poi) && matchesType(poi) && matchesKeyword(poi)
                    && (bound == null || bound.center == null
                    || distance(bound.center, point(poi)) <= bound.radiusInMeters)) {
                found.add(poi);
            }
        }
        if (centre != null) {
            found.sort(Comparator.comparingDouble(poi -> distance(centre, point(poi))));
        }
        ArrayList<PoiItemV2> page = new ArrayList<>();
        int from = Math.max(query.pageNum - 1, 0) * query.pageSize;
        for (int i = from; i < found.size() && i < from + query.pageSize; i++) {
            JSONObject poi = found.get(i);
            page.add(new PoiItemV2(point(poi), poi.optString("name"), poi.optString("address"),
                    poi.optString("cityname")));
        }
        return page;
    }

    private static JSONArray readPois() {
        String path = System.getProperty("amap.search.pois", "stubs/amap/pois.json");
        try {
            return new JSONArray(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("POI data " + path + " unreadable", e);
        }
    }

    private boolean matchesCity(JSONObject poi) {
        String city = query.city;
        return city == null || city.isEmpty() || poi.optString("cityname").startsWith(city)
                || poi.optString("citycode").startsWith(city) || city.startsWith(poi.optString("citycode"));
    }

    private boolean matchesType(JSONObject poi) {
        if (query.category == null || query.category.isEmpty()) return true;
        String code = poi.optString("typecode");
        for (String type : query.category.split("\\|")) {
            String prefix = type.endsWith("0000") ? type.substring(0, 2)
                    : type.endsWith("00") ? type.substring(0, 4) : type;
            if (!type.isEmpty() && code.startsWith(prefix)) return true;
        }
        return false;
    }

    private boolean matchesKeyword(JSONObject poi) {
        if (query.query == null || query.query.isEmpty()) return true;
        for (String keyword : query.query.split("\\|")) {
            // The SDK leaves keyword matching to AMap's servers. Here a keyword matches only as a
            // literal, case-sensitive substring of the name or type field.
            if (!keyword.isEmpty() && (poi.optString("name").contains(keyword)
                    || poi.optString("type").contains(keyword))) return true;
        }
        return false;
    }

    /** "lng,lat" as in the data file. */
    private static LatLonPoint point(JSONObject poi) {
        String[] lngLat = poi.optString("location").split(",");
        return new LatLonPoint(Double.parseDouble(lngLat[1]), Double.parseDouble(lngLat[0]));
    }

    /** Great-circle distance in metres. */
    private static double distance(LatLonPoint a, LatLonPoint b) {
        double dLat = Math.toRadians(b.getLatitude() - a.getLatitude());
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a.getLatitude()))
                * Math.cos(Math.toRadians(b.getLatitude())) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
