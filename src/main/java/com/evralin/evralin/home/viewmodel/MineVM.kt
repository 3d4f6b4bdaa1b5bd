/*
 * Fetches house history and sends the loginLogout and loginCancel requests through HomeRemoteData,
 * each inside requsetDataLoading with false, and exposes the results as LiveData for the view.
 * Every request carries only the default createParams map. History is posted only on success,
 * while the two state flags get true on success and false otherwise.
 */
package com.evralin.evralin.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evralin.lib.base.mvvm.viewmodel.BaseViewModel
import com.evralin.lib.net.utils.ext.createParams
import com.evralin.evralin.home.entity.HouseHistoryBean
import com.evralin.evralin.reposititory.HomeDataRepository
import com.evralin.evralin.reposititory.remote.HomeRemoteData

class MineVM : BaseViewModel() {

    /**
     * Created lazily, so the repository is built on the first request rather than with the view
     * model.
     */
    val homeRemoteData: HomeRemoteData by lazy { HomeDataRepository().homeRemoteData }

    val mHouseLD = MutableLiveData<HouseHistoryBean>()
    fun historyList() {
        requsetDataLoading(false) {
            val response = homeRemoteData.historyList(
                createParams()
            )
            if (response.isSuccess) {
                mHouseLD.postValue(response.data!!)
            }
        }
    }

    /**
     * Starts false, so an observer added before any call sees the same value a failed logout
     * posts.
     */
    val mLogoutStateLD = MutableLiveData(false)
    fun loginLogout() {
        requsetDataLoading(false) {
            val response = homeRemoteData.loginLogout(
                createParams()
            )
            if (response.isSuccess) {
                mLogoutStateLD.postValue(true)
            } else {
                mLogoutStateLD.postValue(false)
            }
        }
    }

    val mCancelStateLD = MutableLiveData(false)
    fun loginCancel() {
        requsetDataLoading(false) {
            val response = homeRemoteData.loginCancel(
                createParams()
            )
            if (response.isSuccess) {
                mCancelStateLD.postValue(true)
            } else {
                mCancelStateLD.postValue(false)
            }
        }
    }
}
