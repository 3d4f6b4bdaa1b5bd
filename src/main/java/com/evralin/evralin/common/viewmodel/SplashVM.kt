/*
 * Holds the splash screen's update flag as LiveData and a lazily created HomeDataRepository. The
 * view reads the flag through updateLd.
 */
package com.evralin.evralin.common.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evralin.lib.base.mvvm.viewmodel.BaseViewModel
import com.evralin.evralin.reposititory.HomeDataRepository

class SplashVM : BaseViewModel() {

    private val mUpdateLD : MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    val updateLd : MutableLiveData<Boolean>
    get()  = mUpdateLD

    val homeDataRepository: HomeDataRepository
            by lazy { HomeDataRepository() }
}
