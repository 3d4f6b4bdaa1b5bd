/*
 * Logs the user in with one-key tokens: on a successful reply with data, it stores the serialized
 * reply as AppInfoManager.cookies, records the user by mobile number suffix, then posts true on
 * loginState.
 */
package com.evralin.evralin.common.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonObject
import com.evralin.lib.base.entity.UserInfoBean
import com.evralin.lib.base.manager.AppInfoManager
import com.evralin.lib.base.mvvm.viewmodel.BaseViewModel
import com.evralin.lib.base.utils.ext.view.showToast
import com.evralin.lib.net.utils.ext.createParams
import com.evralin.evralin.reposititory.HomeDataRepository

class OneKeyLoginVM: BaseViewModel() {

    /**
     * Only ever receives true, and only after the session has been stored; failures never post
     * false.
     */
    val loginState = MutableLiveData<Boolean>()

    val homeRemoteData by lazy { HomeDataRepository().homeRemoteData }
    fun oneKeyLogin(ydToken: String,accessToken: String,phone: String?){
        requsetDataLoading {
            val result = homeRemoteData.oneKeyLogin(createParams<JsonObject>().apply {
                put("token",ydToken)
                put("accessToken",accessToken)
            })

            if (result.isSuccess) {
                result.let {
                    val data = it.data
                    if(data != null){
                        AppInfoManager.cookies = GsonUtils.toJson(data)
                        AppInfoManager.userInfo = UserInfoBean(data.mobileNoSuffix)
                        loginState.postValue(true)
                    }
                }
            } else {
                // A failed call shows its error message, if any, as a toast; a success with null
                // data posts nothing.
                result.errorMessage?.showToast()
            }
        }
    }
}
