/*
 * A view model whose one working member hands out the home remote data source, taken lazily from a
 * new HomeDataRepository on first access.
 */
package com.evralin.evralin.home.viewmodel

import com.evralin.lib.base.mvvm.viewmodel.BaseViewModel
import com.evralin.evralin.reposititory.HomeDataRepository
import com.evralin.evralin.reposititory.remote.HomeRemoteData

class HouseDetailZBVM : BaseViewModel() {
    val homeRemoteData : HomeRemoteData by lazy {
        HomeDataRepository().homeRemoteData
    }


    fun getAddress() {
    }
}
