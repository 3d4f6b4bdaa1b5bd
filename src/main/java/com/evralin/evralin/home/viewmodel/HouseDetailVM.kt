/*
 * Loads one house's details and switches its favourite state through the home remote data source,
 * and publishes the results to LiveData for the screen to observe. Each request runs inside
 * requsetDataLoading from BaseViewModel. Results are published with postValue, which may be called
 * from a background thread. mIsCollectLD starts at false and only changes when a collect or
 * uncollect call succeeds. getData publishes the details when data comes back and otherwise shows
 * the server's error message.
 */
package com.evralin.evralin.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.evralin.lib.base.manager.AppInfoManager
import com.evralin.lib.base.mvvm.viewmodel.BaseViewModel
import com.evralin.lib.base.utils.ext.view.showToast
import com.evralin.lib.log.KLog
import com.evralin.lib.net.dto.Resource
import com.evralin.lib.net.utils.ext.createParams
import com.evralin.evralin.home.entity.HouseEntityBean
import com.evralin.evralin.reposititory.HomeDataRepository

class HouseDetailVM : BaseViewModel() {

    /**
     * Created on first use and kept for the life of this view model.
     */
    private val homeDataRepository: HomeDataRepository by lazy {
        HomeDataRepository()
    }

    val mDataLD = MutableLiveData<HouseEntityBean>()
    /**
     * Nullable, but no code here sets it to null: it becomes true on a successful collect and
     * false on a successful unCollect.
     */
    val mIsCollectLD = MutableLiveData<Boolean?>(false)

    //收藏
    fun collect(houseId: String) {
        // When no user is logged in, the call returns with no request, no message and no change to
        // the favourite state.
        if (!AppInfoManager.isLogin()) return
        requsetDataLoading {
            val resource = homeDataRepository.homeRemoteData.houseCollect(
                createParams().apply {
                    put("houseId", houseId)
                })
            // When the call fails, nothing is posted, so the favourite state stays as it was and
            // no message appears.
            if (resource.isSuccess) {
                mIsCollectLD.postValue(true)
                ToastUtils.showShort("收藏成功")
            }
        }
    }

    /*取消收藏*/
    fun unCollect(houseId: String) {
        if (!AppInfoManager.isLogin()) return
        requsetDataLoading {
            val resource =
                homeDataRepository.homeRemoteData.houseCollectRemove(createParams().apply {
                    put("houseId", houseId)
                })
            if (resource.isSuccess) {
                ToastUtils.showShort("取消收藏")
                mIsCollectLD.postValue(false)
            }
        }
    }

    //获取详情
    fun getData(houseId: String?) {
        KLog.e("mHouseID", "getData " + " ${houseId}" + " ")
        // The log line above still runs, so a null or empty id is logged even though no request is
        // made.
        if (houseId.isNullOrEmpty()) return
        requsetDataLoading {
            val resource: Resource<HouseEntityBean?> =
                homeDataRepository.homeRemoteData.getHouseDetail(createParams().apply {
                    put("houseId", houseId)
                })
            val data = resource.data
            if (data != null) {
                mDataLD.postValue(data)
            } else {
                // mDataLD keeps its previous value here; if errorMessage is null, nothing is
                // shown.
                resource.errorMessage?.showToast()
            }
        }
    }


}
