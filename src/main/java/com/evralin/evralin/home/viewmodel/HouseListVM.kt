package com.evralin.evralin.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evralin.lib.base.entity.PageListContainBean
import com.evralin.lib.base.mvvm.viewmodel.BaseRefreshViewModel
import com.evralin.lib.net.dto.Resource
import com.evralin.evralin.home.entity.HouseEntityBean
import com.evralin.evralin.home.entity.SearchPropertyBean
import com.evralin.evralin.reposititory.HomeDataRepository
import com.evralin.evralin.utils.handPageContianData

class HouseListVM : BaseRefreshViewModel() {
    private val homeDataRepository: HomeDataRepository by lazy {
        HomeDataRepository()
    }
    val mDataLD = MutableLiveData<PageListContainBean<HouseEntityBean>>()

    /**
     * Pages start at 1. A refresh resets to 1 and load-more adds one before fetching.
     */
    private var mPage = 1
    var params = SearchPropertyBean()
    override fun refreshData() {
        mPage = 1
        getData()
    }

    override fun loadMore() {
        // The page advances before the request; getData steps it back if the request fails.
        mPage += 1
        getData()
    }

    fun getData(isFirst: Boolean = false) {
        requsetDataLoading(isFirst) {
            // The page is written into the shared filter params just before each request.
            params.pageNum = mPage
            val resource: Resource<PageListContainBean<HouseEntityBean>?> =
                homeDataRepository.homeRemoteData.searchProperty(params)
            handPageContianData(resource, mDataLD, mPage)
            // A failed load-more gives its page back, so the next one asks for it again.
            if (!resource.isSuccess && mPage > 1) mPage--
        }
    }


}
