/*
 * Lets the user pick a residential estate near a street passed in the intent, and returns the
 * picked estate to the caller. On start, searchLocation runs a keyword POI search for the street
 * within the city and stores the first hit's coordinates in locaton. Its callback then calls
 * search, which runs a POI search restricted to the residential type code, centred on that point
 * when one was found. The results fill the adapter after a fixed "无" row that carries locaton's
 * coordinates. Tapping any row returns it as the result and closes the screen; the confirm button
 * reruns search with the typed keyword.
 */
package com.evralin.evralin.home.ui

import android.graphics.Color
import android.util.Log
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.evralin.lib.base.view.BaseMvvmViewBindingActivity
import com.evralin.lib.log.KLog
import com.evralin.evralin.R
import com.evralin.evralin.databinding.ActivityFindHouseEstateBinding
import com.evralin.evralin.home.adapter.SelectHouseEstateAdapter
import com.evralin.evralin.home.entity.HouseEstateBean
import com.evralin.evralin.home.viewmodel.SelectHouseEstateVM

class SelectHouseEstateActivity :
    BaseMvvmViewBindingActivity<ActivityFindHouseEstateBinding, SelectHouseEstateVM>() {
    /**
     * The click callback passes the tapped HouseEstateBean to setResultJson under the route
     * string, then finishes, so exactly one item is returned per visit.
     */
    private val mAdapter: SelectHouseEstateAdapter by lazy {
        SelectHouseEstateAdapter({
            setResultJson("/main/select_house_estate", it)
            finish()
        })
    }

    val street by lazy { intentData?.getString("intent_house_estate_street") }
    val city by lazy { intentData?.getString("intent_house_estate_city") }

    /**
     * Stays null until searchLocation gets a first hit; while null, search applies no location
     * bias and the "无" row gets 0.0, 0.0.
     */
    private var locaton: LatLonPoint? = null

    override fun onBindLayout(): Int = R.layout.activity_find_house_estate

    override fun initView() {
        binding?.run {
            mToolbar?.setBackgroundColor(Color.WHITE)
            mStatusViewCommon?.setBackgroundColor(Color.WHITE)
            ivBack?.setImageResource(R.drawable.icon_black_back)
            mTxtTitle?.setTextColor(Color.BLACK)
            setTitle("小区")
            rvContain.adapter = mAdapter
            tvConfirm.setOnClickListener {
                search(edInput.text.toString())
            }
        }
        searchLocation()
    }

    fun searchLocation() {
        KLog.e("searchLocation", "city  $city   $street")
        // Uses the street as the keyword with an empty type filter, scoped to the city.
        val sQuery: PoiSearchV2.Query = PoiSearchV2.Query(street, "", city)
        // Only the first page of up to 100 results is requested; nothing fetches further pages.
        sQuery.pageSize = 100
        sQuery.pageNum = 1
        val poiSearchV2 = PoiSearchV2(this, sQuery)
        KLog.e("data-->", "123search $city")
        poiSearchV2.setOnPoiSearchListener(object : PoiSearchV2.OnPoiSearchListener {
            override fun onPoiSearched(poiResultV2: PoiResultV2?, rcode: Int) {
                hideTransLoadingView()
                if (rcode == 1000) {
                    // Any exception while reading the first POI is swallowed, so the call to
                    // search below still runs.
                    runCatching {
                        if (poiResultV2 != null && poiResultV2.query != null) {
                            val pois: ArrayList<PoiItemV2>? = poiResultV2.pois
                            if (pois != null && pois.size > 0) {
                                // Only the first result's coordinates are kept, e.g. the top match
                                // for the street.
                                locaton = pois[0]?.latLonPoint
                            }
                        }
                    }
                }
                // Runs on both success and failure, so the estate list always loads; with no
                // keyword, it matches by type code and city only.
                search()
            }

            override fun onPoiItemSearched(poiItem: PoiItemV2?, rcode: Int) {

            }

        })
        poiSearchV2.searchPOIAsyn()
    }

    fun search(keyword: String = "") {
        showTransLoadingView()
        if (keyword.isEmpty()) {
            street
        }
        // 120300：住宅区 POI 类型
        val sQuery: PoiSearchV2.Query = PoiSearchV2.Query(keyword, "120300", city)
        KLog.e(TAG, "city  $city")
        sQuery.pageSize = 100
        // A null locaton leaves the query without a centre point.
        sQuery.location = locaton
        sQuery.pageNum = 1
        val poiSearchV2 = PoiSearchV2(this, sQuery)
        KLog.e("data-->", "123search $city")
        poiSearchV2.setOnPoiSearchListener(object : PoiSearchV2.OnPoiSearchListener {
            override fun onPoiSearched(poiResultV2: PoiResultV2?, rcode: Int) {
                hideTransLoadingView()
                if (rcode == 1000) {
                    if (poiResultV2 != null && poiResultV2.query != null) {
                        val pois: ArrayList<PoiItemV2>? = poiResultV2.pois
                        // Clearing first and adding the placeholder keeps "无" at position 0 on
                        // every successful search. If poiResultV2 or its query is null, none of
                        // this runs and the old list stays.
                        mAdapter.data.clear()
                        mAdapter.data.add(HouseEstateBean("无", latitude = locaton?.latitude ?: 0.0, longitude = locaton?.longitude ?: 0.0))
                        if (pois == null || pois.size <= 0) {
                            Log.d("POI", "未搜索到相关小区")
                        } else {
                            pois.forEach { it ->
                                it?.run {
                                    KLog.e("data-->", "$title $cityName ")
                                    mAdapter.data.add(HouseEstateBean(title, snippet, latLonPoint.latitude, latLonPoint.longitude))
                                }
                            }
                        }
                        mAdapter.notifyDataSetChanged()
                    }
                } else {
                    Log.e("POI", "搜索失败，错误码: $rcode")
                    // On a non-success code the list is reduced to the placeholder row alone.
                    mAdapter.data.clear()
                    mAdapter.data.add(HouseEstateBean("无", latitude = locaton?.latitude ?: 0.0, longitude = locaton?.longitude ?: 0.0))
                    mAdapter.notifyDataSetChanged()
                }
            }

            override fun onPoiItemSearched(poiItem: PoiItemV2?, rcode: Int) {

            }

        })
        poiSearchV2.searchPOIAsyn()
    }


    override fun initData() {

    }

    override fun initViewObservable() {

    }

    override fun ActivityFindHouseEstateBinding.onClear() {

    }
}
