/*
 * Shows houses on an AMap map with a draggable bottom sheet that lists the listings of the chosen
 * community. Each camera move is debounced for 300 ms. The visible bounds, the zoom and the filter
 * bar's price, layout and region are then stored in currentData and sent to the view model. The
 * returned points become markers, de-duplicated through positionCache. Committing a filter clears
 * the map and runs district searches that move the camera and draw the region's boundary polygons,
 * while tapping a price marker fills the sheet header and reloads the list.
 */
package com.evralin.evralin.home.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.view.MotionEvent
import android.view.View

import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListener
import androidx.lifecycle.viewModelScope

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.PolygonOptions
import com.amap.api.services.core.AMapException
import com.amap.api.services.district.DistrictResult
import com.amap.api.services.district.DistrictSearch
import com.amap.api.services.district.DistrictSearchQuery
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.evralin.lib.base.entity.MapHousePointBean
import com.evralin.lib.base.manager.AppInfoManager
import com.evralin.lib.base.module.utils.GaoDeLocationManager
import com.evralin.lib.base.utils.DialogUtils
import com.evralin.lib.base.utils.PermissionUtils
import com.evralin.lib.base.view.BaseActivity
import com.evralin.lib.base.view.BaseMvvmRefreshViewBindingActivity
import com.evralin.lib.log.KLog
import com.evralin.lib.net.utils.ext.createParams
import com.evralin.lib.net.utils.ext.observe
import com.evralin.lib_base_moudle.databinding.ViewGdMarkDefaultBinding
import com.evralin.lib_base_moudle.databinding.ViewGdMarkDefaultTextBinding
import com.evralin.evralin.R
import com.evralin.evralin.databinding.ActivityMapFindHouseBinding
import com.evralin.evralin.home.adapter.MapHouseAdapter
import com.evralin.evralin.home.viewmodel.MapFindHouseVM
import com.evralin.evralin.utils.NumberFormatUtils
import com.evralin.evralin.utils.updatePageAdapterData

import kotlin.math.abs
import kotlin.time.TimeSource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MapFindHouseActivity : BaseMvvmRefreshViewBindingActivity<ActivityMapFindHouseBinding, MapFindHouseVM>() {
    /**
     * Full travel distance of the bottom sheet: translationY 0 shows it fully open and
     * scrollHeight hides it down to the tab. The value is read once on first access and then
     * cached, so it must first be read after llBottomContian has been laid out, otherwise 0 is
     * kept.
     */
    val scrollHeight: Int by lazy {
        binding?.llBottomContian?.measuredHeight ?: 0
    }

    /**
     * Set while a sheet animation runs. scrollUP, scrollMid and scrollBottom return at once while
     * it is true, and ivBottomBg ignores touches.
     */
    var isAnimationing: Boolean = false

    private val mAdapter by lazy { MapHouseAdapter() }

    /**
     * Pending debounced viewport request. Each camera change cancels it and starts a new one, so
     * only the last change in a 300 ms burst reaches the view model.
     */
    private var mapJob: Job? = null

    /**
     * Boundary rings of the selected region, kept so drawStyledPolygon can redraw them after a
     * scale switch clears the markers. A filter commit sets it to null until getQuyu fills it.
     */
    var mBoundaryPoints: ArrayList<ArrayList<LatLng>>? = null

    /**
     * Sheet position, one of STATE_BOTTOM, STATE_MID or STATE_TOP. It is set when an animation
     * starts, not when it ends.
     */
    private var mState = STATE_BOTTOM

    /**
     * Touch tracking for llBottomTab: the last y used for drag deltas, whether the gesture still
     * counts as a tap, the sheet translation at ACTION_DOWN and the time of ACTION_DOWN.
     */
    private var startDownY = 0f
    private var isCanClick = false
    private var scrollY = 0f
    private var startTime: Long = System.currentTimeMillis()
    /**
     * Becomes true on the first non-null location update after permission is granted.
     */
    var isLoad = false
    override fun onBindRefreshLayout(): Int = R.id.srl_contain
    override fun onBindLayout(): Int = R.layout.activity_map_find_house

    override fun ActivityMapFindHouseBinding.onClear() {
    }

    override fun initViewObservable() {
        // Adds one marker per point id not yet cached, so repeated viewport results for the same
        // community do not stack markers. communityId ends as the id of the last point in the
        // list, and an empty result resets it to an empty string.
        observe(mViewModel.mHousePointLD) {
            it.forEach { item ->
                if (positionCache[item.id] == null) {
                    positionCache[item.id] = item
                    addMarker(item, type)
                }
                mViewModel.params.communityId = item.id
            }
            if (it.size == 0) {
                mViewModel.params.communityId = ""
            }
        }
        // Page data for the bottom list goes to the adapter through the view model's paging
        // helper.
        observe(mViewModel.mDataLD) {
            mViewModel.run {
                updatePageAdapterData(it, mAdapter)
            }
        }
    }

    /**
     * Maps the map view's left, top, right and bottom (in its parent's coordinates) to geographic
     * points: first is the top-left corner and second the bottom-right. Any failure yields null,
     * and the camera callback then skips its request.
     */
    fun getPosition(): Pair<LatLng, LatLng>? = binding
        ?.gdMap
        ?.run {
            runCatching {
                val projection = map.projection
                val leftTop = projection.fromScreenLocation(Point(left, top))
                val rightBottom = projection.fromScreenLocation(Point(right, bottom))
                Pair(leftTop, rightBottom)
            }.getOrNull()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The map view receives the activity's create call before its map and listeners are used.
        binding?.gdMap?.onCreate(savedInstanceState)
        binding?.gdMap?.map?.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(cameraPosition: CameraPosition?) {
                // Debounce: for three camera changes 100 ms apart, the first two jobs are
                // cancelled and only the third sends a request, 300 ms after it arrived.
                mapJob?.cancel()
                mapJob = mViewModel.viewModelScope.launch {
                    delay(300)
                    val position = getPosition() ?: return@launch
                    // Zoom is truncated, so 11.9 counts as 11 and selects the city scale, while 12
                    // and above selects the estate scale.
                    val zoom = cameraPosition?.zoom?.toInt()
                    if (zoom != null) {
                        if (zoom < 12) {
                            // Markers and the cache are cleared only when the scale changes, so
                            // the next result redraws every marker. The stored boundary is drawn
                            // again afterwards.
                            if (type == SCALE_TYPE_ESTATE) {
                                type = SCALE_TYPE_CITY
                                binding?.gdMap?.clearMarker()
                                positionCache.clear()
                                mBoundaryPoints?.run { drawStyledPolygon(this) }
                            }
                        } else if (type == SCALE_TYPE_CITY) {
                            type = SCALE_TYPE_ESTATE
                            binding?.gdMap?.clearMarker()
                            positionCache.clear()
                            mBoundaryPoints?.run { drawStyledPolygon(this) }
                        }
                    }

                    mViewModel.apply {
                        // Top-left gives the west longitude and the north latitude, and
                        // bottom-right gives the east longitude and the south latitude. So minLng
                        // and maxLat come from first, and minLat and maxLng from second.
                        val map = createParams()
                        map["minLng"] = position.first.longitude
                        map["minLat"] = position.second.latitude
                        map["maxLng"] = position.second.longitude
                        map["maxLat"] = position.first.latitude
                        zoom?.let { map["zoom"] = it }
                        binding?.hsvContian?.params?.price?.let { map["price"] = it }
                        binding?.hsvContian?.params?.layout?.let { map["layout"] = it }
                        binding?.hsvContian?.params?.region?.let { map["region"] = it }
                        // Kept so the filter-commit callback can repeat this exact request after
                        // its district search.
                        currentData.clear()
                        currentData.putAll(map)
                        getPositions(map)
                    }
                }
            }

            override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {

            }

        })
        binding?.gdMap?.map?.setOnMarkerClickListener {
            // Only price markers carry a MapHousePointBean object. Text markers are added with
            // null and fall through, but the click is still consumed by returning true.
            if (it.`object` != null) {
                scrollMid()
                // Raises the sheet to the middle, sets the community filter, fills the header with
                // the name and listing count, and reloads the list.
                mViewModel.params.communityId = (it.`object` as MapHousePointBean).id
                binding?.tvEstateTitle?.text = (it.`object` as MapHousePointBean).name
                binding?.tvHouseCount?.text = "共${(it.`object` as MapHousePointBean).total}套房源"
                mViewModel.refreshData()
            }
            true
        }
    }

    @Throws(AMapException::class)
    override fun initView() {
        binding?.run {
            setTitleWhiteBg()
            setTitle("地图找房")
            rvContain.adapter = mAdapter
            // Posted so that llBottomContian is measured before scrollHeight is first read, which
            // leaves the sheet fully collapsed.
            llBottomContian.post {
                scrollBottom()
            }
            tvEstateTitle.setOnClickListener {

            }
            tvHouseCount.setOnClickListener {

            }
            // Touches on the background behind the sheet collapse it on release. They pass through
            // while the sheet is already at the bottom or an animation runs.
            ivBottomBg.setOnTouchListener { _, motionEvent ->
                if (mState == STATE_BOTTOM) {
                    return@setOnTouchListener false
                }
                if (isAnimationing) {
                    return@setOnTouchListener false
                }
                when (motionEvent.action) {
                    MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                        scrollBottom()
                    }
                }
                true
            }

            hsvContian.setBackgroundResouceId(R.color.white)
            hsvContian.setOnCommit {
                // A commit starts from an empty map: boundary, markers and cache are dropped, and
                // the loading view stays until a district search answers.
                mBoundaryPoints = null
                binding?.gdMap?.clearMarker()
                positionCache.clear()
                showTransLoadingView()
                var cityName: String? = hsvContian.params.region?.cityName
                val districtName: String? = hsvContian.params.region?.districtName
                val streetName: String? = hsvContian.params.region?.streetName
                val districtSearch = DistrictSearch(mContext)
                val districtSearchQuery = DistrictSearchQuery()
                // Four municipality names are rewritten to their 城区 form before being used as the
                // search keyword.
                if (cityName == "北京市") {
                    cityName = "北京城区"
                } else if (cityName == "上海市") {
                    cityName = "上海城区"
                } else if (cityName == "天津市") {
                    cityName = "天津城区"
                } else if (cityName == "重庆市") {
                    cityName = "重庆城区"
                }
                districtSearchQuery.isShowBoundary = false
                // subdistrict = 2 returns the city with its districts and their streets, which the
                // callback walks to find the chosen area.
                districtSearchQuery.subdistrict = 2
                districtSearchQuery.keywords = cityName
                // The first six characters of the district code drive the boundary search in
                // getQuyu, which moves the camera only when no street is chosen. For city names
                // containing 直辖县, the code also replaces the keyword.
                hsvContian.params.region?.districtCode?.run {
                    getQuyu(substring(0, 6), streetName.isNullOrEmpty())
                    if (cityName?.contains("直辖县") == true) {
                        districtSearchQuery.keywords = substring(0, 6)
                        districtSearchQuery.subdistrict = 2
                    }
                }
                LogUtils.e("setKeywords", "setKeywords   $cityName   $districtName  $streetName")
                districtSearch.query = districtSearchQuery
                districtSearch.setOnDistrictSearchListener(object : DistrictSearch.OnDistrictSearchListener {
                    override fun onDistrictSearched(districtResult: DistrictResult?) {
                        // Any answer, even null, ends the loading view and, after 500 ms, repeats
                        // the last viewport request stored in currentData.
                        hideTransLoadingView()
                        MainScope().launch {
                            delay(500)
                            mViewModel.getPositions(currentData)
                        }
                        // The return statements leave onDistrictSearched at the first match, so
                        // later cities and districts are not checked.
                        districtResult?.district?.forEach { city ->
                            if (districtName == null) {
                                city?.center?.run {
                                    binding
                                        ?.gdMap
                                        ?.map
                                        ?.moveCamera(
                                            CameraUpdateFactory.newLatLngZoom(
                                                LatLng(latitude, longitude),
                                                10f
                                            )
                                        )
                                }
                                cityCode = "-1"
                                return
                            }
                            city?.subDistrict?.forEach { district ->
                                if (streetName != null && cityName?.contains("直辖县") != true) {
                                    district?.subDistrict?.forEach { street ->
                                        if (street.name == streetName) {
                                            street?.center?.run {
                                                binding
                                                    ?.gdMap
                                                    ?.map
                                                    ?.moveCamera(
                                                        CameraUpdateFactory.newLatLngZoom(
                                                            LatLng(
                                                                latitude, longitude
                                                            ), 14f

                                                        )
                                                    )
                                            }
                                            cityCode = street.adcode
                                            return
                                        }
                                    }
                                } else {
                                    // Otherwise a district is matched by name at zoom 12; in a 直辖县
                                    // city the street name is the key and the zoom is 14. A
                                    // district also matches when the street name contains the
                                    // district's name.
                                    var zoom = 12f
                                    var key: String? = districtName
                                    if (cityName?.contains("直辖县") == true) {
                                        key = streetName
                                        zoom = 14f
                                    }
                                    if (district.name == key || streetName?.contains(district.name) == true) {
                                        district.center?.run {
                                            LogUtils.e("currentDistrict", "currentDistrict   ${this}   $streetName")
                                            binding
                                                ?.gdMap
                                                ?.map
                                                ?.moveCamera(
                                                    CameraUpdateFactory.newLatLngZoom(
                                                        LatLng(latitude, longitude), zoom
                                                    )
                                                )
                                        }
                                        cityCode = district.adcode
                                        return
                                    }
                                }
                            }
                        }
                    }
                })
                districtSearch.searchDistrictAnsy()
            }
            //底部滑动
            llBottomTab.setOnTouchListener { _, motionEvent ->
                when (motionEvent.action) {
                    // A press on the tab while the sheet is collapsed reloads the list at once.
                    MotionEvent.ACTION_DOWN -> {
                        isCanClick = true
                        startDownY = motionEvent.y
                        startTime = System.currentTimeMillis()
                        scrollY = llBottomContian.translationY
                        if (mState == STATE_BOTTOM) {
                            mViewModel.refreshData()
                        }
                    }

                    MotionEvent.ACTION_MOVE -> {
                        if (isCanClick) {
                            // Once the sheet has moved 3 dp or more from its position at
                            // ACTION_DOWN, the gesture stays a drag.
                            isCanClick = abs(llBottomContian.translationY - scrollY) < ConvertUtils.dp2px(3F)
                            KLog.e(BaseActivity.TAG, "translationY   ${abs(llBottomContian.translationY - scrollY)}")
                        }
                        // At the top edge only downward moves apply, and at the bottom edge only
                        // upward ones. startDownY is reset at either edge so the delta restarts
                        // there. A single move can still pass an edge, e.g. translationY 10 with
                        // move -30 gives -20, and the next event then takes the top-edge branch.
                        val move = motionEvent.y - startDownY
                        if (llBottomContian.translationY <= 0) {
                            startDownY = motionEvent.y
                            if (move > 0) {
                                llBottomContian.translationY += move
                            }
                            return@setOnTouchListener true
                        }
                        if (llBottomContian.translationY >= scrollHeight) {
                            startDownY = motionEvent.y
                            if (move < 0) {
                                llBottomContian.translationY += move
                            }
                            return@setOnTouchListener true
                        }
                        llBottomContian.translationY += move
                    }

                    MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                        // A tap is a gesture that stayed within 3 dp and lasted under 2000 ms; it
                        // steps the sheet. Any other gesture snaps the sheet by its position.
                        if (isCanClick && System.currentTimeMillis() - startTime < 2000) {
                            clickBottomTab()
                        } else {
                            actionUp()
                        }
                    }
                }
                return@setOnTouchListener true
            }
            mViewModel.params = hsvContian.params
        }
        // Initial camera: search by the current address's city code, with four six-digit prefixes
        // swapped for fixed codes, and move to the first result's centre at zoom 11.
        val districtSearch = DistrictSearch(mContext)
        val districtSearchQuery = DistrictSearchQuery()
        districtSearchQuery.isShowBoundary = false
        districtSearchQuery.subdistrict = 1
        // If reading the code fails or it is shorter than six characters, no keyword is set and
        // the search still runs.
        runCatching {
            AppInfoManager.currentAddress.cityCode?.run {
                KLog.e("DistrictSearchQuery", AppInfoManager.currentAddress.toString())
                KLog.e("DistrictSearchQuery", substring(0, 6))
                var city = substring(0, 6)
                if (city == "419000") {
                    city = "419001"
                } else if (city == "429000") {
                    city = "429004"
                } else if (city == "659000") {
                    city = "659001"
                } else if (city == "469000") {
                    city = "469001"
                }
                districtSearchQuery.keywords = city
            }
        }
        districtSearch.query = districtSearchQuery
        districtSearch.setOnDistrictSearchListener(object : DistrictSearch.OnDistrictSearchListener {
            override fun onDistrictSearched(districtResult: DistrictResult?) {
                districtResult?.district?.firstOrNull()?.center?.run {
                    binding?.gdMap?.map?.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(
                                latitude, longitude
                            ), 11f
                        )
                    )
                }
            }
        })
        districtSearch.searchDistrictAnsy()
    }

    /**
     * Tapping cycles the sheet from bottom to middle to top and back to bottom.
     */
    private fun clickBottomTab() {
        binding ?: return
        when (mState) {
            STATE_BOTTOM -> {
                scrollMid()
            }

            STATE_MID -> {
                scrollUP()
            }

            STATE_TOP -> {
                scrollBottom()
            }
        }
    }

    /**
     * Snaps by translationY. With scrollHeight 1000, 300 lies in (200, 700] and goes to the
     * middle, 800 goes to the bottom, and 100 goes to the top. Since the first range reaches 700,
     * 650 also goes to the middle, and the second branch only sees values above 700.
     */
    private fun actionUp() {
        binding ?: return
        when {
            binding!!.llBottomContian.translationY > scrollHeight / 5 && binding!!.llBottomContian.translationY <= scrollHeight * 3.5 / 5 -> {
                scrollMid()
            }

            binding!!.llBottomContian.translationY > scrollHeight * 3 / 5 -> {
                scrollBottom()
            }

            else -> {
                scrollUP()
            }
        }
    }

    /**
     * Animates the sheet fully open in 200 ms and turns the tab arrow 180 degrees. The listener
     * clears isAnimationing on end or cancel.
     */
    private fun scrollUP() {
        binding ?: return
        if (isAnimationing) {
            return
        }
        isAnimationing = true
        mState = STATE_TOP
        binding?.ivTab?.rotation = 180f
        ViewCompat
            .animate(binding!!.llBottomContian)
            .translationY(0f)
            .setListener(object : ViewPropertyAnimatorListener {
                override fun onAnimationStart(view: View) {
                }

                override fun onAnimationEnd(view: View) {
                    isAnimationing = false
                }

                override fun onAnimationCancel(view: View) {
                    isAnimationing = false
                }
            }).setDuration(200).start()
    }

    private fun scrollMid() {
        binding ?: return
        if (isAnimationing) {
            return
        }
        isAnimationing = true
        mState = STATE_MID
        binding?.ivTab?.rotation = 0f
        // The middle position rests at two fifths of the travel, e.g. 400 for scrollHeight 1000;
        // integer division drops any remainder.
        val translationY = scrollHeight * 2 / 5

        ViewCompat
            .animate(binding!!.llBottomContian)
            .translationY(translationY.toFloat())
            .setListener(object : ViewPropertyAnimatorListener {
                override fun onAnimationStart(view: View) {
                }

                override fun onAnimationEnd(view: View) {
                    isAnimationing = false
                }

                override fun onAnimationCancel(view: View) {
                    isAnimationing = false
                }
            }).setDuration(200).start()
    }

    /**
     * Hides the sheet down to its tab by translating it the full scrollHeight.
     */
    private fun scrollBottom() {
        binding ?: return
        if (isAnimationing) {
            return
        }
        isAnimationing = true
        mState = STATE_BOTTOM
        binding?.ivTab?.rotation = 0f

        ViewCompat
            .animate(binding!!.llBottomContian)
            .translationY(scrollHeight.toFloat())
            .setDuration(200)
            .setListener(object : ViewPropertyAnimatorListener {
                override fun onAnimationStart(view: View) {
                }

                override fun onAnimationEnd(view: View) {
                    isAnimationing = false
                }

                override fun onAnimationCancel(view: View) {
                    isAnimationing = false
                }
            }).start()
    }

    override fun onRefreshEvent() {
        mViewModel.refreshData()
    }

    override fun onLoadMoreEvent() {
        mViewModel.loadMore()
    }

    override fun initData() {

    }

    override fun enableLoadMore(): Boolean = true
    override fun enableRefresh(): Boolean = true
    override fun enableToolbar(): Boolean = true

    /**
     * Renders a view that is already measured and laid out through its drawing cache, then turns
     * the cache off and destroys it.
     */
    fun viewToBitmapWithDrawingCache(view: View): Bitmap {
        view.isDrawingCacheEnabled = true
        view.buildDrawingCache()
        val bitmap = Bitmap.createBitmap(view.drawingCache)
        view.isDrawingCacheEnabled = false
        view.destroyDrawingCache()
        return bitmap
    }

    /**
     * Points already drawn, keyed by id. It is cleared whenever markers are cleared, so those
     * points can be drawn again.
     */
    val positionCache = HashMap<String, MapHousePointBean>()
    /**
     * Parameters of the last viewport request.
     */
    val currentData = HashMap<String, Any>()

    /**
     * Marker scale: SCALE_TYPE_ESTATE at zoom 12 and above, SCALE_TYPE_CITY below.
     */
    var type = SCALE_TYPE_ESTATE

    /**
     * Draws two markers at the point. A text marker with price, name and count sits at zIndex 100
     * with no attached object. A price marker sits at zIndex 200 and carries the item, so it is
     * the one the click listener reacts to. Each view is measured unconstrained and laid out at
     * its own size before being drawn to a bitmap.
     */
    private fun addMarker(item: MapHousePointBean, type: Int) {
        val latLng = LatLng(item.lat.toDouble(), item.lng.toDouble())
        // Launched on the main thread because views are inflated and drawn here; the elapsed time
        // is logged.
        mViewModel.viewModelScope.launch(Dispatchers.Main) {
            delay(3)
            val mark = TimeSource.Monotonic.markNow()
            val light = ViewGdMarkDefaultBinding.inflate(layoutInflater)
            val defaultText = ViewGdMarkDefaultTextBinding.inflate(layoutInflater)
            defaultText.run {
                tvPrice.text = "${NumberFormatUtils.handlePrice(item.price.toDouble())}万"
                tvContent.text = "${item.name}(${item.total}套)"
                root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                root.layout(0, 0, root.measuredWidth, root.measuredHeight)
                val bitmap = Bitmap.createBitmap(
                    root.measuredWidth, root.measuredHeight, Bitmap.Config.ARGB_4444
                )
                val canvas = Canvas(bitmap)
                root.draw(canvas)
                val markerOption = MarkerOptions()
                    .position(latLng)
                    .zIndex(100f)
                    .setFlat(true)
                    .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                binding?.gdMap?.addMarker(markerOption, null)
            }
            light.run {
                tvPrice.text = "${NumberFormatUtils.handlePrice(item.price.toDouble())}万"
                root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                root.layout(0, 0, root.measuredWidth, root.measuredHeight)
                val bitmap = this@MapFindHouseActivity.viewToBitmapWithDrawingCache(root)
                val markerOption = MarkerOptions()
                    .position(latLng)
                    .zIndex(200f)
                    .setFlat(true)
                    .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                binding?.gdMap?.addMarker(markerOption, item)
            }
            KLog.e("gd_measure_time", "time   ${mark.elapsedNow()}")
        }
    }

    /**
     * Draws one marker with price, name and count for the given point at zIndex 0.5, below the
     * layers used by addMarker. The item is attached so the marker can be clicked.
     */
    fun selectMarker(point: MapHousePointBean) {
        val latLng = LatLng(point.lat.toDouble(), point.lng.toDouble())
        val mark = TimeSource.Monotonic.markNow()
        val light = ViewGdMarkDefaultBinding.inflate(layoutInflater)
        light.root.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        light.run {
            tvPrice.text = NumberFormatUtils.handlePricePointOne(point.price.toDouble())
            tvContent.text = "${point.name}(${point.total}套)"
            root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            root.layout(0, 0, root.measuredWidth, root.measuredHeight)
            val bitmap = this@MapFindHouseActivity.viewToBitmapWithDrawingCache(root)
            val markerOption = MarkerOptions()
                .position(latLng)
                .zIndex(.5f)
                .setFlat(true)
                .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
            binding?.gdMap?.addMarker(markerOption, point)
        }
        KLog.e("gd_measure_time", "time   ${mark.elapsedNow()}")
    }

    /**
     * Asks for location permission. On denial, a dialog retries or closes the screen; on grant,
     * location updates start and are observed.
     */
    private fun requestLocation() {
        PermissionUtils.requestPermission(PermissionUtils.LOCATION_PERMISSION, {
            handLocationPermissionDialog()
        }, null, {
            GaoDeLocationManager.startLocation()
            GaoDeLocationManager.locationChangeLD.observe(this@MapFindHouseActivity) {
                mViewModel.viewModelScope.launch {
                    if (it != null) {
                        if (!isLoad) {
                            isLoad = true
                        }
                    }
                }
            }
        })
    }

    private fun handLocationPermissionDialog() {
        DialogUtils.showCommonDialog("需要定位权限！",
            null,
            "确认",
            "退出",
            { requestLocation() },
            { finish() })
    }

    /**
     * Adds one outlined polygon with a translucent fill per boundary ring at zIndex 20. Null or
     * empty input draws nothing and keeps the stored boundary.
     */
    private fun drawStyledPolygon(boundaryPoints: ArrayList<ArrayList<LatLng>>?) {
        boundaryPoints ?: return
        if (boundaryPoints.isEmpty()) {
            return
        }
        // Stored so a later scale switch can redraw the same rings.
        mBoundaryPoints = boundaryPoints
        KLog.e("drawStyledPolygon", "drawStyledPolygon   ${boundaryPoints.size}")
        boundaryPoints.forEach { item ->
            val polygonOptions = PolygonOptions()
            polygonOptions.addAll(item)
            polygonOptions.strokeColor(Color.parseColor("#478AFF"))
            polygonOptions.strokeWidth(4f)
            polygonOptions.fillColor(Color.parseColor("#32478AFF"))
            polygonOptions.zIndex(20f)
            binding?.gdMap?.map?.addPolygon(polygonOptions)
        }
    }

    /**
     * Code of the area the filter search settled on: a street or district adcode, or -1 when only
     * a city was chosen.
     */
    var cityCode: String = "-1"

    @Throws(AMapException::class)
    fun getQuyu(keyword: String, isMove: Boolean = false) {
        KLog.e("onDistrictSearched", "onDistrictSearched   $keyword")
        val districtSearch = DistrictSearch(mContext)
        val districtSearchQuery = DistrictSearchQuery()
        districtSearchQuery.keywords = keyword
        districtSearchQuery.isShowBoundary = true
        districtSearchQuery.subdistrict = 1
        districtSearch.query = districtSearchQuery
        districtSearch.setOnDistrictSearchListener(object : DistrictSearch.OnDistrictSearchListener {
            override fun onDistrictSearched(districtResult: DistrictResult?) {
                hideTransLoadingView()
                val boundaryPoints = arrayListOf<ArrayList<LatLng>>()
                // Only the first result's boundary is used. Each boundary string holds points
                // separated by ';' with longitude before latitude, so "120.5,30.2" becomes
                // LatLng(30.2, 120.5). Points that fail to parse are skipped.
                val boundaries = districtResult?.district?.firstOrNull()?.districtBoundary()
                boundaries?.forEach { boundary ->
                    val itemPoints = arrayListOf<LatLng>()
                    boundary?.split(";")?.forEach { item ->
                        runCatching {
                            itemPoints.add(
                                LatLng(
                                    item.split(",")[1].toDouble(), item.split(",")[0].toDouble()
                                )
                            )
                        }
                    }
                    boundaryPoints.add(itemPoints)
                }
                binding?.gdMap?.map?.run {
                    if (isMove) {
                        // A missing centre falls back to 0.0, 0.0.
                        val lat = districtResult?.district?.firstOrNull()?.center?.latitude ?: 0.0
                        val lng = districtResult?.district?.firstOrNull()?.center?.longitude ?: 0.0
                        moveCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                LatLng(lat, lng), 12f
                            )
                        )

                    }
                }
                drawStyledPolygon(boundaryPoints)
            }
        })
        districtSearch.searchDistrictAnsy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The map view's own state is saved alongside the activity's.
        binding?.gdMap?.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        /**
         * Sheet positions held in mState.
         */
        const val STATE_BOTTOM = 1
        const val STATE_MID = 2
        const val STATE_TOP = 3

        /**
         * Marker scales chosen by zoom in the camera callback.
         */
        const val SCALE_TYPE_ESTATE = 1
        const val SCALE_TYPE_CITY = 2
    }
}
