/*
 * Pages through the house collect list from the remote service and cancels single entries.
 * refreshData resets mPage to 1 and loadMore advances it before each getData call, which requests
 * ten items per page and hands the outcome to handPageContianData to fill mDataLD. deleteItem
 * publishes the cancelled item through mRemoveHistory on success.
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

class FollowCollectVM : BaseRefreshViewModel() {

    val homeRemoteData: HomeRemoteData by lazy { HomeDataRepository().homeRemoteData }

    val mDataLD: MutableLiveData<PageListContainBean<HouseEntityBean>> = MutableLiveData()
    private var mPage = 1
    var params: SearchPropertyBean = SearchPropertyBean()

    fun getData(isFirst: Boolean = false) {
        requsetDataLoading(isFirst) {
            params.pageNum = mPage
            val params = createParams()
            params["pageNum"] = mPage
            params["pageSize"] = 10
            val resource = homeRemoteData.getHouseCollectList(params)
            handPageContianData(
                resource,
                mDataLD,
                mPage
            )
            // A failed page rolls mPage back: if loadMore's request for page 3 fails, mPage
            // returns to 2 so a retry asks for 3; the mPage > 1 check keeps it at least 1.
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

     /**
      * Receives each item whose removal succeeded, letting an observer drop it from the list.
      */
     val mRemoveHistory: MutableLiveData<HouseEntityBean> = MutableLiveData()
    fun deleteItem(item: HouseEntityBean) {
        requsetDataLoading {
            val removeParams = createParams()
            removeParams["houseId"] = item.houseId
            val res = homeRemoteData.houseCollectRemove(removeParams)
            if (res.isSuccess) {
                mRemoveHistory.postValue(item)
            } else {

                ToastUtils.showShort("取消关注失败")
            }
        }
    }



}
