/*
 * Runs a keyword search for houses in the current city and posts the result to mKeywordsLD. Only
 * the first page of up to 30 items is requested.
 */
package com.evralin.evralin.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evralin.lib.base.entity.KeywordsSearchListBean
import com.evralin.lib.base.manager.AppInfoManager
import com.evralin.lib.base.mvvm.viewmodel.BaseViewModel
import com.evralin.lib.base.utils.ext.view.showToast
import com.evralin.lib.net.utils.ext.createParams
import com.evralin.evralin.reposititory.HomeDataRepository

class SearchHouseVM : BaseViewModel() {

    val homeDataRepository: HomeDataRepository by lazy { HomeDataRepository() }
    val mKeywordsLD = MutableLiveData<KeywordsSearchListBean>()
    fun searchData(keyWord: String) {
        requsetDataLoading(false) {
            val response = homeDataRepository.homeRemoteData.keywordsSearch(
                createParams().apply {
                    this["keyWord"] = keyWord
                    this["cityCode"] = AppInfoManager.getCurrentAddress().cityCode!!
                    this["pageNum"] = 1
                    this["pageSize"] = 30
                }
            )
            if (response.isSuccess) {
                // A success with null data posts nothing, so observers keep their previous list.
                response.data?.run {
                    mKeywordsLD.postValue(this)
                }
            } else {
                // On failure, observers get an empty bean in place of the old results, and the
                // server's error message, if present, is shown as a toast.
                mKeywordsLD.postValue(KeywordsSearchListBean())
                response.errorMessage?.showToast()
            }
        }
    }
}
