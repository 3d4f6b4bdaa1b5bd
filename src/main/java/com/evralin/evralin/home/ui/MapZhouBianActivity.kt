/*
 * Shows the surroundings of one house on an AMap view. The camera is centred on the house's
 * coordinates at zoom 16, a marker drawn from the community name is added, and a four-tab pager of
 * nearby categories is attached. The map view receives the activity's create and save-state calls,
 * and a bus event carrying a LatLonPoint recentres the map on that point. All of this depends on
 * the HouseEntityBean read from the intent; when it is absent, the map is not moved and no marker
 * or pager is set up.
 */
package com.evralin.evralin.home.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.LatLonPoint
import com.google.android.material.tabs.TabLayoutMediator
import com.evralin.lib.base.event.common.BaseActivityEvent
import com.evralin.lib.base.module.event.EventCode
import com.evralin.lib.base.view.BaseMvvmViewBindingActivity
import com.evralin.lib.log.KLog
import com.evralin.evralin.R
import com.evralin.evralin.databinding.ActivityMapZhouBianBinding
import com.evralin.evralin.databinding.ViewLocationBinding
import com.evralin.evralin.home.adapter.HouseDetailZBViewPagerAdapter
import com.evralin.evralin.home.entity.HouseEntityBean
import com.evralin.evralin.home.viewmodel.MapFindHouseVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.measureTime

class MapZhouBianActivity :
    BaseMvvmViewBindingActivity<ActivityMapZhouBianBinding, MapFindHouseVM>() {

    /**
     * Read once, on first access; null when intent_house_item is missing or holds another type.
     */
    private val mItem by lazy {
        intentData?.getSerializable("intent_house_item") as? HouseEntityBean
    }


    override fun onBindLayout() = R.layout.activity_map_zhou_bian

    // Renders the location label view into a bitmap and places it on the map as a marker
    private fun addMarker(point: LatLng, name: String) {
        // Runs on the main thread in the view model's scope after a short delay, so it is
        // cancelled when that view model is cleared.
        mViewModel.viewModelScope.launch(Dispatchers.Main) {
            delay(3)
            // measureTime returns how long the inflate-to-marker work took, and that time is
            // logged under gd_measure_time.
            measureTime {
                val locationBinding = ViewLocationBinding.inflate(layoutInflater)
                locationBinding.tvLocation.text = name
                val view = locationBinding.root
                // The view is never attached to a window, so it is measured with UNSPECIFIED specs
                // and laid out by hand at its natural size; without this its size stays 0 and
                // createBitmap would throw.
                view.measure(
                    View.MeasureSpec.UNSPECIFIED,
                    View.MeasureSpec.UNSPECIFIED
                )
                view.layout(0, 0, view.measuredWidth, view.measuredHeight)
                val bitmap = Bitmap.createBitmap(
                    view.measuredWidth,
                    view.measuredHeight,
                    Bitmap.Config.ARGB_4444
                )
                val canvas = Canvas(bitmap)
                view.draw(canvas)
                val options = MarkerOptions().position(point).zIndex(0.5f)
                    .setFlat(true)
                    .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                binding?.gdMap?.addMarker(options, point)
            }.also { KLog.e("gd_measure_time", "time   $it") }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The map view has to be given the saved state from onCreate and onSaveInstanceState so it
        // can create and restore itself.
        binding?.gdMap?.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding?.gdMap?.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun ActivityMapZhouBianBinding.onClear() {

    }

    override fun initViewObservable() {
    }

    private lateinit var mVPAdapter: HouseDetailZBViewPagerAdapter

    override fun initView() {
        binding?.apply {
            setTitleWhiteBg(Color.WHITE)
            setTitle("周边配套")
            mItem?.let {
                gdMap.map.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(
                            it.latitude,
                            it.longitude
                        ), 16F
                    )
                )
                addMarker(
                    LatLng(
                        it.latitude,
                        it.longitude
                    ), it.communityName
                )
                // The pager is centred on the house as a LatLonPoint; the labels below name
                // positions 0 to 3, and any other position gets no text.
                mVPAdapter =
                    HouseDetailZBViewPagerAdapter(LatLonPoint(it.latitude, it.longitude), this@MapZhouBianActivity, 6)
                vpContain.adapter = mVPAdapter
                TabLayoutMediator(binding?.tabLayout!!, binding?.vpContain!!){tab,position->
                    when(position){
                        0->tab.text="教育"
                        1->tab.text="交通"
                        2->tab.text="医疗"
                        3->tab.text="娱乐"
                        else->tab.text=null
                    }
                }.attach()

            }
        }
    }



    override fun <T> onEvent(event: BaseActivityEvent<T>) {
        super.onEvent(event)
        // Only this event id is handled; its data is cast straight to LatLonPoint, and the camera
        // jumps without animation at the same zoom 16 used in initView.
        if (event.id == EventCode.HouseDetail.MAP_FIND_POSITION_ZB) {
            KLog.e("LatLonPoint---->", event.toString())

            binding?.apply {
                val point = event.data as LatLonPoint
                gdMap.map.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(
                            point.latitude,
                            point.longitude
                        ), 16F
                    )
                )
            }
        }
    }

    override fun enableEventBus() = true

    override fun enableToolbar() = true

    override fun initData() {

    }
}
