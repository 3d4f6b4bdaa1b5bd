// Stand-in for the AMap 3D map SDK's MapView: a plain view (no GL renderer, no tiles) holding one
// AMap. It draws the map's polygons and markers as shapes on a blank background, pans on drag,
// reports a tap on a marker, and tells the map it has loaded after its first layout.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class MapView extends FrameLayout {
    private static final String KEY_CAMERA = "amap_stand_in_camera";

    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean laidOut;
    private float downX, downY, lastX, lastY;
    private boolean dragging;

    /**
     * Only the XML inflation constructor exists here; the SDK's MapView also has MapView(Context)
     * and MapView(Context, AMapOptions) for building it in code.
     */
    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        paint.setTextSize(12 * getResources().getDisplayMetrics().density);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedState) {
        double[] camera = savedState == null ? null : savedState.getDoubleArray(KEY_CAMERA);
        if (camera != null) {
            map.setCamera(new CameraPosition(new LatLng(camera[0], camera[1]), (float) camera[2]), true);
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition camera = map.getCameraPosition();
        outState.putDoubleArray(KEY_CAMERA,
                new double[]{camera.target.latitude, camera.target.longitude, camera.zoom});
    }

    /**
     * Empty here, whereas the SDK's MapView resumes its map rendering in this call.
     */
    public void onResume() {
    }

    /**
     * Empty here, whereas the SDK's MapView pauses its map rendering in this call.
     */
    public void onPause() {
    }

    /**
     * Only removes markers and polygons, whereas the SDK's onDestroy releases the map itself.
     */
    public void onDestroy() {
        map.clear();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!laidOut) {
            laidOut = true;
            post(map::onLoaded);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A flat background with no tiles, where the SDK draws map tiles.
        canvas.drawColor(0xFFF2EFE9);
        Projection projection = map.getProjection();
        List<Polygon> polygons = new ArrayList<>(map.polygons);
        polygons.sort(Comparator.comparingDouble(p -> p.getOptions().getZIndex()));
        for (Polygon polygon : polygons) {
            PolygonOptions options = polygon.getOptions();
            Path path = new Path();
            for (LatLng point : options.getPoints()) {
                Point p = projection.toScreenLocation(point);
                if (path.isEmpty()) path.moveTo(p.x, p.y);
                else path.lineTo(p.x, p.y);
            }
            path.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(options.getFillColor());
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(options.getStrokeWidth());
            paint.setColor(options.getStrokeColor());
            canvas.drawPath(path, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        for (Marker marker : markersByZ()) {
            RectF bounds = bounds(marker, projection);
            MarkerOptions options = marker.getOptions();
            if (options.getIcon() != null && options.getIcon().getBitmap() != null) {
                canvas.drawBitmap(options.getIcon().getBitmap(), bounds.left, bounds.top, null);
            } else {
                paint.setColor(0xFFE53935);
                canvas.drawOval(bounds, paint);
            }
            if (marker.isInfoWindowShown() && options.getTitle() != null) {
                paint.setColor(0xFF333333);
                canvas.drawText(options.getTitle(), bounds.left, bounds.top - 4, paint);
            }
        }
    }

    private List<Marker> markersByZ() {
        List<Marker> markers = new ArrayList<>(map.markers);
        markers.sort(Comparator.comparingDouble(m -> m.getOptions().getZIndex()));
        return markers;
    }

    /** The marker's icon rectangle on screen, anchored at its bottom centre. */
    private RectF bounds(Marker marker, Projection projection) {
        MarkerOptions options = marker.getOptions();
        Point p = options.getPosition() == null ? new Point(getWidth() / 2, getHeight() / 2)
                : projection.toScreenLocation(options.getPosition());
        Bitmap bitmap = options.getIcon() == null ? null : options.getIcon().getBitmap();
        float size = 16 * getResources().getDisplayMetrics().density;
        float w = bitmap == null ? size : bitmap.getWidth();
        float h = bitmap == null ? size : bitmap.getHeight();
        return new RectF(p.x - w / 2, p.y - h, p.x + w / 2, p.y);
    }

    /**
     * Handles only a one-finger pan and marker taps; there is no pinch zoom, rotation or tilt as
     * the SDK's MapView offers.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = lastY = y;
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(x - downX, y - downY)
                        > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragging = true;
                }
                if (dragging && map.getUiSettings().isAllGesturesEnabled()) {
                    LatLng centre = map.getProjection().fromScreenLocation(new Point(
                            Math.round(getWidth() / 2f - (x - lastX)), Math.round(getHeight() / 2f - (y - lastY))));
                    map.setCamera(new CameraPosition(centre, map.getCameraPosition().zoom), false);
                }
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    map.finishCameraChange();
                } else {
                    List<Marker> markers = markersByZ();
                    Projection projection = map.getProjection();
                    for (int i = markers.size() - 1; i >= 0; i--) {
                        if (bounds(markers.get(i), projection).contains(x, y)) {
                            map.clickMarker(markers.get(i));
                            break;
                        }
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
