// Stand-in for the AMap search SDK's DistrictSearch (no Gaode servers here): looks the query's
// keywords up by name, or by adcode (above street level), in the region tree of the data file
// named by the JVM system property amap.search.districts (default stubs/amap/districts.json,
// relative to the working directory, i.e. the project root), and posts the result to the listener
// on the main thread.
package com.amap.api.services.district;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;

public class DistrictSearch {
    public interface OnDistrictSearchListener {
        void onDistrictSearched(DistrictResult result);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private DistrictSearchQuery query;
    private OnDistrictSearchListener listener;

    public DistrictSearch(Context context) {
    }

    public DistrictSearchQuery getQuery() {
        return query;
    }

    public void setQuery(DistrictSearchQuery query) {
        this.query = query;
    }

    public void setOnDistrictSearchListener(OnDistrictSearchListener listener) {
        this.listener = listener;
    }

    /**
     * The SDK queries AMap's servers off the calling thread; this reads and searches the data file
     * synchronously, and only the listener call is posted to the main looper.
     */
    public void searchDistrictAnsy() {
        ArrayList<DistrictItem> found = new ArrayList<>();
        if (query != null && query.getKeywords() != null) {
            find(readDistricts(), found);
        }
        DistrictResult result = new DistrictResult(found);
        handler.post(() -> {
            if (listener != null) {
                listener.onDistrictSearched(result);
            }
        });
    }

    private void find(JSONArray regions, ArrayList<DistrictItem> found) {
        String keywords = query.getKeywords();
        for (int i = 0; i < regions.length(); i++) {
            JSONObject region = regions.optJSONObject(i);
            if (keywords.equals(region.optString("name")) || (!"street".equals(region.optString("level"))
                    && keywords.equals(region.optString("adcode")))) {
                found.add(item(region, query.getSubdistrict(), query.isShowBoundary()));
            }
            JSONArray children = region.optJSONArray("districts");
            if (children != null) find(children, found);
        }
    }

    private static DistrictItem item(JSONObject region, int levels, boolean boundary) {
        ArrayList<DistrictItem> subDistrict = new ArrayList<>();
        JSONArray children = region.optJSONArray("districts");
        for (int i = 0; levels > 0 && children != null && i < children.length(); i++) {
            subDistrict.add(item(children.optJSONObject(i), levels - 1, false));
        }
        String[] lngLat = region.optString("center").split(",");
        return new DistrictItem(region.optString("name"), region.optString("adcode"),
                new LatLonPoint(Double.parseDouble(lngLat[1]), Double.parseDouble(lngLat[0])),
                boundary ? new String[]{region.optString("polyline")} : new String[0], subDistrict);
    }

    private static JSONArray readDistricts() {
        String path = System.getProperty("amap.search.districts", "stubs/amap/districts.json");
        try {
            return new JSONArray(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            // A missing or malformed file throws here on the caller's thread, whereas the SDK
            // reports failures in the result it delivers.
            throw new IllegalStateException("District data " + path + " unreadable", e);
        }
    }
}
