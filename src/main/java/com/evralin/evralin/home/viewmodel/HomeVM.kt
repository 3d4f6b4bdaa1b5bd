/*
 * Completes the cached current address with its districts and each district's streets, fetched one
 * request after another, and writes it back to AppInfoManager once the districts arrive and again
 * after the streets.
 */
package com.evralin.evralin.home.viewmodel

import com.evralin.lib.base.manager.AppInfoManager
import com.evralin.lib.base.mvvm.viewmodel.BaseViewModel
import com.evralin.lib.net.utils.ext.createParams
import com.evralin.evralin.reposititory.HomeDataRepository

class HomeVM : BaseViewModel() {
    val homeRemoteData by lazy {
        HomeDataRepository().homeRemoteData
    }

    fun getAddress() {
        requsetDataLoading(false) {
            val address = AppInfoManager.currentAddress
            // Nothing to load when the cached address already holds streets
            runCatching {
                // An empty district list makes get(0) throw; runCatching swallows that, so the
                // code goes on to fetch.
                if (!address.district?.get(0)?.streets.isNullOrEmpty()) return@requsetDataLoading
            }
            val params = createParams()
            // cityCode and cityName must be set; a null one throws here.
            params["cityCode"] = address.cityCode!!
            params["cityName"] = address.cityName!!
            params["pageNum"] = 1
            params["pageSize"] = 30
            val districs = homeRemoteData.queryDistrict(params)
            if (!districs.isSuccess) return@requsetDataLoading
            val data = districs.data
            address.district = data?.districts
            // currentAddress hands out a fresh copy on every read, so this one copy is filled and
            // saved back.
            AppInfoManager.currentAddress = address
            // Only the first 30 districts and 30 streets per district are requested; a failed
            // street request leaves that district's streets as the district response gave them.
            districs.data?.districts?.forEach {
                val streamParams = createParams()
                streamParams["districtCode"] = it.districtCode
                streamParams["pageNum"] = 1
                streamParams["pageSize"] = 30
                val streamsBack = homeRemoteData.queryStreetList(streamParams)
                if (streamsBack.isSuccess) {
                    val streets = streamsBack.data
                    it.streets = streets?.streets
                }
            }
            AppInfoManager.currentAddress = address
        }
    }
}
