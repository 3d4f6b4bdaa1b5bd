/*
 * Pages through the house history list from the remote service and removes single entries from it.
 * refreshData and loadMore set mPage before calling getData, which asks for ten items per page and
 * lets handPageContianData publish the result into mDataLD. deleteItem posts the removed item to
 * mRemoveHistory only when the server reports success.
 */
package com.evralin.evralin.common.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.evralin.lib.base.entity.PageListContainBean
import com.evralin.lib.base.mvvm.viewmodel.BaseRefreshViewModel
import com.evralin.lib.net.utils.ext.createParams
import com.evralin.evralin.home.entity.HouseEntityBean
import com.evralin.evralin.home.entity.SearchPropertyBean
import com.evralin.evralin.reposititory.HomeDataRepository
import com.evralin.evralin.reposititory.remote.HomeRemoteData
import com.evralin.evralin.utils.handPageContianData

class BrowseHistorytVM : BaseRefreshViewModel() {

    val homeRemoteData: HomeRemoteData by lazy { HomeDataRepository().homeRemoteData }

    val mDataLD: MutableLiveData<PageListContainBean<HouseEntityBean>> = MutableLiveData()

    val mRemoveHistory: MutableLiveData<HouseEntityBean> = MutableLiveData()

    private var mPage = 1
    var params: SearchPropertyBean = SearchPropertyBean()
    fun deleteItem(item: HouseEntityBean) {
        requsetDataLoading {
            val removeParams = createParams()
            removeParams["houseId"] = item.houseId
            val res = homeRemoteData.houseHistoryRemove(removeParams)
            if (res.isSuccess) {
                mRemoveHistory.postValue(item)
            } else {

                ToastUtils.showShort("删除失败")
            }

        }
    }

    fun getData(isFirst: Boolean = false) {
        requsetDataLoading(isFirst) {
            params.pageNum = mPage
            // The local map shadows the params property from here on; the property gets only
            // pageNum, and this map is what is sent.
            val params = createParams()
            params["pageNum"] = mPage
            params["pageSize"] = 10
            val resource = homeRemoteData.getHouseHistoryList(params)
            handPageContianData(
                resource,
                mDataLD,
                mPage
            )
            // Undoes loadMore's increment on failure: if page 3 fails, mPage returns to 2 so the
            // next loadMore requests 3 again; page 1 stays put.
            if (!resource.isSuccess && mPage > 1) mPage--
        }
    }

    override fun refreshData() {
        this.mPage = 1
        getData()
    }

    override fun loadMore() {
        this.mPage++
        getData()
    }

}
