/*
 * A FrameLayout that hosts an AMap MapView and forwards lifecycle events to it. If the Context is
 * a BaseActivity, the view observes that lifecycle, so resume, pause and destroy reach the MapView
 * by themselves. onCreate and onSaveInstanceState are plain methods, so the host must call them,
 * with onCreate called before map is used. onCreate applies UI settings once the map loads, sets a
 * location style and zooms in. The marker helpers add markers, and clearMarker removes everything
 * drawn.
 */
package com.evralin.lib.base.module.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.blankj.utilcode.util.Utils
import com.evralin.lib.base.view.BaseActivity
import com.evralin.lib.log.KLog
import com.evralin.lib_base_moudle.R
import com.evralin.lib_base_moudle.databinding.BaseGaodeViewBinding

class BaseGaoDeMap(context: Context, attributeSet: AttributeSet) :
    FrameLayout(context, attributeSet), DefaultLifecycleObserver {

    /**
     * Init blocks run in order, so these privacy calls happen before the next block inflates the
     * layout that holds the MapView.
     */
    init {
        AMapLocationClient.updatePrivacyShow(Utils.getApp(), true, true)
        AMapLocationClient.updatePrivacyAgree(Utils.getApp(), true)
    }

    /**
     * Set in the init block below, so it is ready before any method runs.
     */
    lateinit var binding: BaseGaodeViewBinding

    init {
        //绑定view
        FrameLayout.inflate(context, R.layout.base_gaode_view, null).let {
            binding = BaseGaodeViewBinding.bind(it)
            addView(it)
        }

        //绑定生命周期
        if (context is BaseActivity) {
            // With any other kind of context, the lifecycle overrides below are never called by
            // themselves.
            context.lifecycle.addObserver(this)
        }
    }

    /**
     * Read from the MapView on every access rather than cached.
     */
    val map: AMap get() = binding.gdMap.map

    fun onCreate(savedState: Bundle?) {
        binding.gdMap.onCreate(savedState)


        map.apply {
            // These UI settings are applied only after the map reports it has loaded, not right
            // away.
            setOnMapLoadedListener {
                showIndoorMap(false)
                showBuildings(false)
                uiSettings.isZoomGesturesEnabled = true
                uiSettings.isMyLocationButtonEnabled = false
                uiSettings.isZoomControlsEnabled = false
                uiSettings.isScaleControlsEnabled = true
                uiSettings.setLogoLeftMargin(80)
                uiSettings.isAllGesturesEnabled = true
                uiSettings.setLogoBottomMargin(50)
                binding.gdMap.map.uiSettings.isRotateGesturesEnabled = false
                binding.gdMap.map.uiSettings.isCompassEnabled = true
            }
        }

        MyLocationStyle().apply {
            strokeWidth(3f)
            //我的位置圆的边框颜色
            strokeColor(context.getColor(R.color.theme_color))
            //我的位置圆的填充色
            radiusFillColor(context.getColor(R.color.bg_theme_tran20_color))

            myLocationType(1)
            showMyLocation(false)
        }.let {
            // The style is set, but the my-location layer stays off, so the style only shows if a
            // caller later turns isMyLocationEnabled on.
            binding.gdMap.map.apply {
                mapType = AMap.MAP_TYPE_NORMAL
                setMyLocationStyle(it)
                isMyLocationEnabled = false
            }
        }

        // This zoom is applied at once and does not wait for the map to finish loading.
        map?.moveCamera(CameraUpdateFactory.zoomTo(16.0f))
    }

    fun addMarker(position: LatLng, text: String) {
        val markerOptions = MarkerOptions()
        markerOptions.position(position)
        markerOptions.title(text)
        markerOptions.draggable(false)
        markerOptions.isFlat = false
        binding.gdMap.map.addMarker(markerOptions).showInfoWindow()
    }

    /**
     * Same as addMarker, except the marker is flat against the map surface instead of standing
     * upright.
     */
    fun addLocationMarker(position: LatLng, text: String) {
        val markerOptions = MarkerOptions()
        markerOptions.position(position)
        markerOptions.title(text)
        markerOptions.draggable(false)
        markerOptions.isFlat = true
        binding.gdMap.map.addMarker(markerOptions).showInfoWindow()
    }

    /**
     * The item is attached with setObject so that marker handlers can get it back with getObject;
     * no info window is opened.
     */
    fun addMarker(markerOption: MarkerOptions, item: Any?) {
        binding.gdMap.map.addMarker(markerOption).apply {
            setObject(item)
        }
    }

    fun clearMarker() {
        // clear removes everything on the map, including markers added by any of the methods
        // above.
        binding.gdMap.map.clear()
    }

    /**
     * The host must call this from its own onSaveInstanceState so the MapView can save its state.
     */
    fun onSaveInstanceState(outState: Bundle) {
        binding.gdMap.onSaveInstanceState(outState)

    }

    override fun onDestroy(owner: LifecycleOwner) {
        KLog.e("onDestroy", "onDestroy gdMap")
        // The map is cleared while it is still alive, then destroyed; the view is removed after
        // that, so it cannot be reused.
        binding.gdMap.map.clear()
        binding.gdMap.onDestroy()
        removeAllViews()
        super.onDestroy(owner)
    }

    /**
     * The MapView is resumed after the observer's own onResume and paused after onPause.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        binding.gdMap.onResume()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        binding.gdMap.onPause()
    }
}
