/*
 * Drives a map-based house search with two outputs: a paged house list in mDataLD and map markers
 * in mHousePointLD. refreshData resets mPage to 1, and loadMore advances it before getData writes
 * it into params.pageNum. getPositions reuses the price and layout filters held in params for the
 * marker query, so those filters should be set before it is called.
 */
package com.evralin.evralin.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evralin.lib.base.entity.MapHousePointBean
import com.evralin.lib.base.entity.PageListContainBean
import com.evralin.lib.base.mvvm.viewmodel.BaseRefreshViewModel
import com.evralin.lib.net.dto.Resource
import com.evralin.evralin.home.entity.HouseEntityBean
import com.evralin.evralin.home.entity.SearchPropertyBean
import com.evralin.evralin.reposititory.HomeDataRepository
import com.evralin.evralin.utils.handPageContianData

class MapFindHouseVM : BaseRefreshViewModel() {

    val homeDataRepository by lazy {
        HomeDataRepository()
    }

    val mDataLD = MutableLiveData<PageListContainBean<HouseEntityBean>>()

    private var mPage = 1
    var params = SearchPropertyBean()

    override fun refreshData() {
        mPage = 1
        getData()
    }

    override fun loadMore() {
        mPage += 1
        getData()
    }

    /**
     * refreshData and loadMore both use the default false for isFirst, which is passed on to
     * requsetDataLoading.
     */
    fun getData(isFirst: Boolean = false) {
        requsetDataLoading(isFirst) {
            params.pageNum = mPage
            val resource: Resource<PageListContainBean<HouseEntityBean>?> =
                homeDataRepository.homeRemoteData.getHouseList(params)
            handPageContianData(resource, mDataLD, mPage)
            // For example, if page 3 fails, mPage drops back to 2 and the next loadMore asks for 3
            // again; a failed page 1 leaves mPage at 1.
            if (!resource.isSuccess && mPage > 1) mPage--
        }
    }

    val mHousePointLD = MutableLiveData<ArrayList<MapHousePointBean>>()
    fun getPositions(hashMap: java.util.HashMap<String, Any>) {
        // Price and layout from the list filters, when set, overwrite any same keys in the caller's map,
        // which is changed in place.
        params.price?.let { hashMap["price"] = it }
        params.layout?.let { hashMap["layout"] = it }

        requsetDataLoading(false) {
            val resource: Resource<PageListContainBean<MapHousePointBean>?> =
                homeDataRepository.homeRemoteData.houseMapSearch(hashMap)
            val data: PageListContainBean<MapHousePointBean>? = resource.data
            // If the list is missing, an empty list is posted, so the old markers are cleared
            // rather than left on the map.
            if (data?.list != null) {
                mHousePointLD.postValue(data?.list)
            } else {
                mHousePointLD.postValue(arrayListOf())
            }
        }

    }
}
