/*
 * Backs a paged property list with a banner header: refreshData resets to page 1, requests banners
 * of open activities and then the first page, while loadMore advances the page. The filter in
 * params and the counter mPage are shared by both paths, and each page goes through
 * handPageContianData into mDataLD.
 */
package com.evralin.evralin.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evralin.lib.base.entity.PageListContainBean
import com.evralin.lib.base.mvvm.viewmodel.BaseRefreshViewModel
import com.evralin.lib.net.utils.ext.createParams
import com.evralin.evralin.home.entity.HomeBannerBean
import com.evralin.evralin.home.entity.HouseEntityBean
import com.evralin.evralin.home.entity.SearchPropertyBean
import com.evralin.evralin.reposititory.HomeDataRepository
import com.evralin.evralin.utils.handPageContianData

class HomeFragVM : BaseRefreshViewModel() {
    private val homeDataRepository by lazy {
        HomeDataRepository()
    }
    val mHomeBannerLD = MutableLiveData<ArrayList<HomeBannerBean>>()

    override fun refreshData() {
        mPage = 1
        // isFirst is true only for the first refresh, so only that banner request passes true to
        // requsetDataLoading.
        requsetDataLoading(isFirst) {
            isFirst = false
            val map = createParams()
            map["activityStatus"] = "open"
            val result = homeDataRepository.homeRemoteData.getHomeBanner(map)
            if (result.isSuccess) {
                val data = result.data
                mHomeBannerLD.postValue(data?.data)
            }
        }
        getHouseList()
    }

    val mDataLD = MutableLiveData<PageListContainBean<HouseEntityBean>>()
    private var mPage = 1

    var params = SearchPropertyBean()

    override fun loadMore() {
        mPage++
        getHouseList()
    }

    var isFirst = true
    private fun getHouseList() {
        requsetDataLoading(false) {
            params.pageNum = mPage
            val resource = homeDataRepository.homeRemoteData.searchProperty(params)
            handPageContianData(resource, mDataLD, mPage)
            // A failed page beyond the first is rolled back so the next loadMore asks for it
            // again: page 3 failing leaves mPage at 2, and the retry requests 3.
            if (!resource.isSuccess && mPage > 1) mPage--
        }
    }

}
