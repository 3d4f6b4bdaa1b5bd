/*
 * Looks up points of interest near a house position with the AMap POI search and lists them.
 * initView reads the category, page size and coordinates from the fragment arguments, builds the
 * adapter and then calls searchGD. searchGD picks a keyword and type-code query for the category,
 * limits it to a circle around the point and starts an asynchronous search. The callback trims the
 * results to the page size into the shared datas list and hands that list to the adapter, and
 * tapping an item posts its coordinates on EventBus.
 */
package com.evralin.evralin.home.fragment

import android.view.View

import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.blankj.utilcode.util.GsonUtils
import com.evralin.lib.base.conts.intent_params.HOUSE_DETAIL_ZB_TYPE_CONST
import com.evralin.lib.base.event.common.BaseActivityEvent
import com.evralin.lib.base.manager.AppInfoManager
import com.evralin.lib.base.module.event.EventCode
import com.evralin.lib.base.view.BaseMvvmViewBindingFragment
import com.evralin.lib.log.KLog
import com.evralin.evralin.R
import com.evralin.evralin.databinding.FragHouseDetailZbBinding
import com.evralin.evralin.home.adapter.SelectHouseZBAdapter
import com.evralin.evralin.home.viewmodel.HouseDetailZBVM

import org.greenrobot.eventbus.EventBus

class HouseDetailZBFragment :
    BaseMvvmViewBindingFragment<FragHouseDetailZbBinding, HouseDetailZBVM>() {

    companion object {
    }

    /**
     * Coordinates from the arguments, used both as the centre of the search and as the adapter's
     * reference point.
     */
    private var latLonPoint: LatLonPoint? = null
    /**
     * Assigned only when a position argument is present, because the adapter needs the point.
     */
    private lateinit var mAdapter: SelectHouseZBAdapter
    private var mPageSize = 0
    /**
     * Holds the latest trimmed results; the adapter receives this same list instance.
     */
    private var datas = mutableListOf<PoiItemV2>()
    private var type = -1
    override fun onBindLayout(): Int = R.layout.frag_house_detail_zb

    override fun initView(mView: View) {
        arguments?.also {
            type = it.getInt("intent_house_detail_zb_type")
            // Bundle.getInt returns 0 for a missing key, so a missing page size leaves mPageSize
            // at 0 and the result list ends up empty.
            mPageSize = it.getInt("intent_house_detail_zb_page_size")
            latLonPoint =
                it.getParcelable<LatLonPoint>("intent_house_detail_zb_position")
            latLonPoint?.also {
                mAdapter = SelectHouseZBAdapter(false, it) {
                    // On item click, the tapped item's coordinates go out over EventBus under
                    // MAP_FIND_POSITION_ZB, so any subscriber for that code can move to that spot.
                    EventBus.getDefault().post(
                        BaseActivityEvent(
                            EventCode.HouseDetail.MAP_FIND_POSITION_ZB,
                            it.latLonPoint
                        )
                    )
                }
                binding?.rvContain?.adapter = mAdapter
            }
            // This runs even when no position was passed, in which case the query location and
            // bound centre are null.
            searchGD()
        }
    }

    private fun searchGD() {
        // Any unmatched type, including the initial -1, falls back to the same query as TYPE_EDU.
        val query = when (type) {
            HOUSE_DETAIL_ZB_TYPE_CONST.TYPE_EDU -> PoiSearchV2.Query(
                "学校|幼儿园|小学|中学|高中|大学|培训机构|教育机构",
                "141200|141201|141202|141203|141204|141205|141206|141207",
                AppInfoManager.currentAddress.cityName
            )
            HOUSE_DETAIL_ZB_TYPE_CONST.TYPE_HOSPITAL -> PoiSearchV2.Query(
                "医院|诊所|卫生院|社区医院|药店",
                "090100|090101|090102|090103|090104|090105|090200",
                AppInfoManager.currentAddress.cityName
            )
            HOUSE_DETAIL_ZB_TYPE_CONST.TYPE_TRAFFIC -> PoiSearchV2.Query(
                "地铁站|公交站|火车站|汽车站|机场|港口码头",
                "150100|150200|150400|150500|150600|150700",
                AppInfoManager.currentAddress.cityName
            )
            HOUSE_DETAIL_ZB_TYPE_CONST.TYPE_RECREATION -> PoiSearchV2.Query(
                "商场|超市|购物中心|市场|公园|广场|植物园|动物园|健身房|体育馆|篮球场|足球场|游泳馆|电影院|游乐场|主题公园|儿童乐园|酒吧|咖啡馆|网吧|棋牌室|台球厅|温泉",
                "060100|060200|060300|061300|110000|110100|110200|110300|080000|080100|080700|080800|080900|081000|080600|080500|080200|080400|081100|081200|081300",
                AppInfoManager.currentAddress.cityName
            )
            else -> PoiSearchV2.Query(
                "学校|幼儿园|小学|中学|高中|大学|培训机构|教育机构",
                "141200|141201|141202|141203|141204|141205|141206|141207",
                AppInfoManager.currentAddress.cityName
            )
        }
        query.pageSize = mPageSize// 设置每页最多返回多少条poiitem
        // Only the first page is ever requested, so results beyond the page size are not fetched.
        query.pageNum = 1//设置查询页码
        query.location = latLonPoint
        KLog.e("datas", "datas   ${mPageSize}  ")
        val poiSearch = PoiSearchV2(
            context, query
        )
        // Restricts results to a circle of radius 5000 around latLonPoint.
        poiSearch.setBound(PoiSearchV2.SearchBound(latLonPoint, 5000))//设置一个临近的范围
        poiSearch.setOnPoiSearchListener(object : PoiSearchV2.OnPoiSearchListener {
            override fun onPoiSearched(poiResult: PoiResultV2?, resultCode: Int) {
                // Results are used only when resultCode is 1000 and both the result and its query
                // are non-null; otherwise the list keeps its previous contents.
                if (resultCode == 1000 && poiResult != null && poiResult!!.query != null) {
                    val poiItems = poiResult.pois
                    if (poiItems != null) {
                        // Clearing first makes each search replace the shown items instead of
                        // appending to them.
                        datas.clear();
                        // Keeps at most mPageSize items: with mPageSize 10 and 25 results the
                        // first 10 are kept, and with 4 results all 4 are kept.
                        datas.addAll(poiItems.subList(0, if (poiItems.size > mPageSize) mPageSize else poiItems.size))
                        KLog.e("datas", "datas   ${GsonUtils.toJson(datas)}  ${poiItems}")
                        mAdapter.setNewInstance(datas)
                    }
                }
            }

            override fun onPoiItemSearched(poiItem: PoiItemV2?, resultCode: Int) {

            }
        })
        // Returns at once; onPoiSearched is called later with the outcome.
        poiSearch.searchPOIAsyn()
    }

    /**
     * Nothing is observed, because the list is filled directly from the search callback.
     */
    override fun initViewObservable() {
    }

    override fun initData() {
    }

    override fun FragHouseDetailZbBinding.onClear() {
    }

}
