/*
 * Sends a phone-binding request and a verification-code request through HomeRemoteData, each
 * inside requsetDataLoading. Success is reported through two LiveData flags that start false and
 * are only ever posted true. A failed result shows its errorMessage as a toast, if it has one.
 */
package com.evralin.evralin.common.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.evralin.lib.base.entity.UserInfoBean
import com.evralin.lib.base.event.common.BaseActivityEvent
import com.evralin.lib.base.manager.AppInfoManager
import com.evralin.lib.base.mvvm.viewmodel.BaseViewModel
import com.evralin.lib.base.utils.ext.view.showToast
import com.evralin.lib.log.KLog
import com.evralin.evralin.reposititory.remote.HomeRemoteData
import org.greenrobot.eventbus.EventBus

class WeiXinBingPhoneVM : BaseViewModel() {
    val homeRemoteData: HomeRemoteData by lazy { HomeRemoteData() }
    val mLoginStatusLD = MutableLiveData(false)
    val mVerifyCodeLD = MutableLiveData(false)


    /**
     * The map must hold a String under "mobileNo", or the cast below throws. A successful result
     * with null data changes nothing and shows no toast.
     */
    fun bindPhone(map: HashMap<String, Any>) {
        requsetDataLoading {
            var result = homeRemoteData.weixinBindPhone(map)
            if (result.isSuccess) {
                var data = result.data
                if (data != null) {
                    // Saves the returned data as JSON through setCookies, then stores a user info
                    // that holds only the mobile number.
                    AppInfoManager.setCookies(GsonUtils.toJson(data))
                    AppInfoManager.setUserInfo(UserInfoBean(mobileNo = map["mobileNo"] as String))
                    mLoginStatusLD.postValue(true)
                    EventBus.getDefault().post(BaseActivityEvent("weixin_login_success", true))
                }
            } else {
                result.errorMessage?.showToast()
            }
        }
    }


    fun getVerificationCode(params: HashMap<String, Any>) {
        requsetDataLoading {
            var resource = homeRemoteData.sendVertifyCode(params)
            KLog.e("sendVertifyCode", GsonUtils.toJson(resource))
            if (resource.isSuccess) {
                mVerifyCodeLD.postValue(true)
            } else {
                resource.errorMessage?.showToast()
            }
        }
    }

}
