/*
 * Lets the user pick a city from a searchable list, a hot-city grid, a history list or the current
 * device location, then stores the choice in AppInfoManager. The view model loads the full city
 * list, its letter index and the hot cities, and the observers push each into its adapter while
 * keeping the full list in mCitys. Search and location matching both read mCitys, so they only
 * work once that list has arrived. Tapping a city in the list, history or hot grid returns it
 * under "/main/select_address", saves it as current and in history, then closes the screen, while
 * a located city only updates the header and stored address.
 */
package com.evralin.evralin.common

import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.amap.api.location.AMapLocation
import com.blankj.utilcode.util.BarUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.blankj.utilcode.util.LogUtils
import com.evralin.lib.base.entity.MapCityAllBean
import com.evralin.lib.base.manager.AppInfoManager
import com.evralin.lib.base.module.utils.GaoDeLocationManager
import com.evralin.lib.base.utils.DialogUtils
import com.evralin.lib.base.utils.PermissionUtils
import com.evralin.lib.base.view.BaseMvvmViewBindingActivity
import com.evralin.lib.log.KLog
import com.evralin.lib.net.utils.ext.observe
import com.evralin.evralin.R
import com.evralin.evralin.common.adapter.IndexAddressAdapter
import com.evralin.evralin.common.adapter.SelectAddressAdapter
import com.evralin.evralin.common.adapter.SelectAddressHistoryAdapter
import com.evralin.evralin.common.adapter.SelectAddressHotCityAdapter
import com.evralin.evralin.common.viewmodel.SelectAddressVM
import com.evralin.evralin.databinding.ActivitySelectAddressBinding
import com.evralin.evralin.databinding.ViewHeaderSelectAddressTopBinding

class SelectAddressActivity : BaseMvvmViewBindingActivity<ActivitySelectAddressBinding, SelectAddressVM>() {

    /**
     * One header binding is shared: it is added to the city list adapter and also holds the
     * hot-city grid, history list, current city label and location button.
     */
    val headerView by lazy {
        ViewHeaderSelectAddressTopBinding.inflate(layoutInflater)
    }
    /**
     * Each click handler in this adapter and the history and hot-city adapters runs the same
     * steps: set the result, store the city as current, add it to history, then finish.
     */
    val mAdapter by lazy {
        SelectAddressAdapter() {
            setResultJson("/main/select_address", it)
            AppInfoManager.currentAddress = it
            AppInfoManager.setHistoryAddress(it)
            finish()
        }
    }

    private val mIndexAdapter by lazy {
        IndexAddressAdapter()
    }

    private val mHistoryAdapter by lazy {
        SelectAddressHistoryAdapter() {
            setResultJson("/main/select_address", it)
            AppInfoManager.currentAddress = it
            AppInfoManager.setHistoryAddress(it)
            finish()
        }
    }

    private val mHotAdapter by lazy {
        SelectAddressHotCityAdapter() {
            setResultJson("/main/select_address", it)
            AppInfoManager.currentAddress = it
            AppInfoManager.setHistoryAddress(it)
            finish()
        }
    }

    /**
     * Height of one index-bar entry in pixels, set on each ACTION_DOWN and reused by ACTION_MOVE.
     */
    var indexHeight = 0
    /**
     * Measured height of the index bar, set on ACTION_DOWN, used to reject touches outside it.
     */
    var touchHeight = 0
    override fun onBindLayout(): Int = R.layout.activity_select_address

    override fun enableToolbar() = false

    override fun initData() {
    }

    override fun initViewObservable() {
        // Keeps the full list in mCitys for search filtering and location matching; a null
        // emission throws at the `!!`.
        observe(mViewModel.mCitysLD) {
            mCitys = it
            mAdapter.data.clear()
            mAdapter.data.addAll(it!!)
            mAdapter.notifyDataSetChanged()
        }

        // Each index entry carries the list position of its first city, which onSelectPosition
        // scrolls to.
        observe(mViewModel.mCitysIndexLD) {
            mIndexAdapter.setNewInstance(it)
        }

        observe(mViewModel.mHotCitysLD) {
            mHotAdapter.data.clear()
            mHotAdapter.data.addAll(it!!)
            mHotAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Last index entry selected, so a drag that stays on one letter scrolls only once; it is never
     * reset, so tapping the same letter again later does nothing.
     */
    var indexCurrent = -1
    fun onSelectPosition(index: Int) {
        // Touch math can yield positions past the last entry (for example y near the bottom edge),
        // and this check drops them.
        if (index !in mIndexAdapter.data.indices) return
        if (indexCurrent == index) return
        indexCurrent = index
        // Plus one skips the header view, which occupies position 0 of the city list.
        binding?.rvContain?.scrollToPosition(mIndexAdapter.data[index].position + 1)
        KLog.e("onSelectPosition","onSelectPosition   ${mIndexAdapter.data.get(index).text}")

    }

    /**
     * Full, unfiltered city list; stays null until the view model first emits.
     */
    internal var mCitys: ArrayList<MapCityAllBean>? = null
    override fun initView() {
        binding?.run {
            // The location button label reflects whether location permission is already granted
            // when the screen opens.
            if (XXPermissions.isGranted(this@SelectAddressActivity, PermissionUtils.LOCATION_PERMISSION)) {
                headerView.tvLocation.text = "重新定位"
            } else {
                headerView.tvLocation.text = "开启定位"
            }
            val historyAddress = AppInfoManager.historyAddress
            ivBack.setOnClickListener {
                finish()
            }
            // Sizes the status-bar spacer view to match the system status bar height.
            viewStatus.layoutParams.height = BarUtils.getStatusBarHeight()
            rvContain.adapter = mAdapter
            mAdapter.addHeaderView(headerView.root)
            headerView.rvHotContian.adapter = mHotAdapter
            headerView.tvCurrentCity.text = AppInfoManager.currentAddress?.cityName

            rvIndex.adapter = mIndexAdapter

            // Maps the touch position on the side index bar to an index entry
            rvIndex.setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    if (mIndexAdapter.data.isEmpty()) {
                        return@setOnTouchListener true
                    }
                    // Example: a 520 px bar with 26 entries gives indexHeight 20, so a touch at y
                    // = 65 maps to entry 3.
                    touchHeight = v.measuredHeight
                    indexHeight = touchHeight / mIndexAdapter.data.size
                    val y = event.y
                    val position = (y / indexHeight).toInt()
                    // Touches on or past the top or bottom edge are consumed without selecting
                    // anything.
                    if (y <= 0 || y >= touchHeight) {
                        return@setOnTouchListener true
                    }
                    onSelectPosition(position)
                }
                // Moves reuse the sizes measured on ACTION_DOWN, so dragging along the bar keeps
                // selecting entries.
                if (event.action == MotionEvent.ACTION_MOVE) {
                    val y = event.y
                    val position = (y / indexHeight).toInt()

                    if (!(y <= 0 || y >= touchHeight)) {
                        onSelectPosition(position)
                    }
                }
                // Every event is consumed, so the index list never scrolls or handles clicks on
                // its own.
                return@setOnTouchListener true
            }
            headerView.rvHistoryContian.adapter = mHistoryAdapter
            // History is read once when the screen opens, so cities added while it is open are not
            // shown here.
            mHistoryAdapter.setNewInstance(historyAddress)

            headerView.tvLocation.setOnClickListener {

                // Without permission, a rationale dialog is shown first and the permission request
                // runs only from the dialog's confirm action.
                if (!XXPermissions.isGranted(this@SelectAddressActivity, PermissionUtils.LOCATION_PERMISSION)) {
                    DialogUtils.showCommonDialog(
                        "获取定位权限提醒！",
                        "应用需访问您的位置，以便为您推荐所在城市的房源信息以及发布房源",
                        null,
                        null,
                        {
                            // Read before the request, so it tells whether the user had already
                            // chosen not to be asked again before this attempt.
                            val doNotAskAgainPermissions =
                                XXPermissions.isDoNotAskAgainPermissions(
                                    this@SelectAddressActivity,
                                    PermissionUtils.LOCATION_PERMISSION
                                )

                            LogUtils.e(
                                TAG,
                                "=====>   $doNotAskAgainPermissions"
                            )
                            XXPermissions.with(this@SelectAddressActivity)
                                .permission(PermissionUtils.LOCATION_PERMISSION)
                                .request(object : OnPermissionCallback {
                                    override fun onGranted(
                                        permissions: MutableList<String>,
                                        allGranted: Boolean
                                    ) {
                                        if (allGranted) {
                                            GaoDeLocationManager.startLocation()
                                            // Observing with this activity as owner ties the
                                            // observer to the activity's lifecycle.
                                            GaoDeLocationManager.locationChangeLD.observe(
                                                this@SelectAddressActivity,
                                                object : Observer<AMapLocation?> {
                                                    override fun onChanged(aMapLocation: AMapLocation?) {
                                                        aMapLocation?.let {
                                                            // Only exact cityName matches in the full city
                                                            // list count, whatever the search filter shows.
                                                            // With no match, the displayed and stored city stay
                                                            // unchanged.
                                                            val mapCityAllBean = mCitys?.find {
                                                                it.cityName == aMapLocation?.city
                                                            }
                                                            if (mapCityAllBean != null) {
                                                                headerView.tvCurrentCity.text =
                                                                    mapCityAllBean.cityName
                                                                AppInfoManager.currentAddress =
                                                                    mapCityAllBean
                                                                AppInfoManager.setHistoryAddress(
                                                                    mapCityAllBean
                                                                )
                                                            }
                                                            // The observer removes itself after the first
                                                            // non-null location, so later updates cannot change
                                                            // the chosen city; a null location leaves it
                                                            // registered.
                                                            GaoDeLocationManager.locationChangeLD.removeObserver(
                                                                this
                                                            )
                                                        }
                                                    }
                                                })
                                        }
                                    }

                                    override fun onDenied(
                                        permision: MutableList<String>,
                                        doNotAskAgain: Boolean
                                    ) {
                                        LogUtils.e(
                                            TAG,
                                            "=====> doNotAskAgain  $doNotAskAgain"
                                        )
                                        // Settings open only when permission was permanently
                                        // denied both before and after this request, so a
                                        // first-time permanent denial does not jump straight to
                                        // settings.
                                        if (doNotAskAgainPermissions) {
                                            if (doNotAskAgain) {
                                                XXPermissions.startPermissionActivity(
                                                    this@SelectAddressActivity,
                                                    PermissionUtils.LOCATION_PERMISSION
                                                )
                                            }
                                        }
                                    }
                                })
                        })
                } else {
                    // Permission is already granted, so location starts at once with the same
                    // one-shot matching as the granted branch above.
                    GaoDeLocationManager.startLocation()
                    GaoDeLocationManager.locationChangeLD.observe(
                        this@SelectAddressActivity,
                        object : Observer<AMapLocation?> {
                            override fun onChanged(aMapLocation: AMapLocation?) {
                                aMapLocation?.let {
                                    // Matching uses the exact city name from the location result;
                                    // with no match, or before mCitys has loaded, nothing changes.
                                    val mapCityAllBean = mCitys?.find {
                                        it.cityName == aMapLocation?.city
                                    }
                                    if (mapCityAllBean != null) {
                                        headerView.tvCurrentCity.text = mapCityAllBean.cityName
                                        AppInfoManager.currentAddress = mapCityAllBean
                                        AppInfoManager.setHistoryAddress(mapCityAllBean)
                                    }
                                    GaoDeLocationManager.locationChangeLD.removeObserver(this)
                                }
                            }
                        })
                }
            }
            edInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    val inputString = edInput.text.toString()
                    // Clearing the search restores the full list and shows the index bar again.
                    if (inputString.isEmpty()) {
                        mCitys?.run {
                            mAdapter.setNewInstance(this)
                        }
                        binding?.rvIndex?.isVisible = true

                    } else {
                        mCitys?.run {
                            // Keeps cities whose name contains the input as a case-sensitive
                            // substring; cities with a null name are dropped.
                            mAdapter.setNewInstance(this.filter { it.cityName?.contains(inputString) == true }.toMutableList())

                        }
                        // The index bar is hidden while filtering because its positions refer to
                        // the full list, not the filtered one.
                        binding?.rvIndex?.isVisible = false
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
        }
        // Starts loading the cities; results arrive through the LiveData observed in
        // initViewObservable.
        mViewModel.getCities()
    }

    override fun ActivitySelectAddressBinding.onClear() {
    }
}
