// Stand-in for the AMap 3D map SDK's AMap: the map behind a MapView. It keeps the camera, markers,
// polygons, settings and listeners; the MapView draws the markers and polygons as plain shapes.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;

import java.util.ArrayList;
import java.util.List;

public final class AMap {
    public static final int MAP_TYPE_NORMAL = 1;

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    final List<Marker> markers = new ArrayList<>();
    final List<Polygon> polygons = new ArrayList<>();
    // Tiananmen at zoom 10 until the caller moves the camera.
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10f);
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private boolean loaded;
    private OnMapLoadedListener mapLoadedListener;
    private OnCameraChangeListener cameraChangeListener;
    private OnMarkerClickListener markerClickListener;

    AMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        mapLoadedListener = listener;
        if (loaded && listener != null) {
            view.post(listener::onMapLoaded);
        }
    }

    void onLoaded() {
        loaded = true;
        if (mapLoadedListener != null) {
            mapLoadedListener.onMapLoaded();
        }
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    void clickMarker(Marker marker) {
        if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) {
            marker.showInfoWindow();
            view.invalidate();
        }
    }

    /**
     * Does nothing in this stub, whereas the SDK's AMap toggles indoor maps.
     */
    public void showIndoorMap(boolean show) {
    }

    /**
     * Does nothing in this stub, whereas the SDK's AMap toggles building display.
     */
    public void showBuildings(boolean show) {
    }

    /**
     * The style is ignored here, whereas the SDK applies it to the my-location layer.
     */
    public void setMyLocationStyle(MyLocationStyle style) {
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    /** Moves at once and reports the change and its end to the camera listener. */
    public void moveCamera(CameraUpdate update) {
        setCamera(update.applyTo(camera), true);
    }

    void setCamera(CameraPosition position, boolean finished) {
        camera = position;
        view.invalidate();
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(position);
            if (finished) {
                cameraChangeListener.onCameraChangeFinish(position);
            }
        }
    }

    void finishCameraChange() {
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChangeFinish(camera);
        }
    }

    public Projection getProjection() {
        return new Projection(camera, view.getWidth(), view.getHeight());
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    /** The markers on the map, in the order they were added. */
    public List<Marker> getMapScreenMarkers() {
        // Returns every marker, on screen or not, whereas the SDK returns only markers within the
        // visible area.
        return new ArrayList<>(markers);
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(options);
        polygons.add(polygon);
        view.invalidate();
        return polygon;
    }

    /** Removes every marker and polygon. */
    public void clear() {
        markers.clear();
        polygons.clear();
        view.invalidate();
    }
}
