/*
 * Submits a join form map to the remote service and reports the outcome with toasts, posting true
 * to joinMeStateLD only on success.
 */
package com.evralin.evralin.common.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.evralin.lib.base.mvvm.viewmodel.BaseViewModel
import com.evralin.lib.base.utils.ext.view.showToast
import com.evralin.evralin.reposititory.HomeDataRepository

class  JoinMeVM : BaseViewModel() {

    val homeDataRepository: HomeDataRepository by lazy { HomeDataRepository() }
    val joinMeStateLD: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * 提交加盟信息
     * */
    fun joinMe(hashMap: HashMap<String, Any>) {
        requsetDataLoading {
            var res = homeDataRepository.homeRemoteData.joinMeAdd(hashMap)
            if (res.isSuccess) {
                ToastUtils.showShort("提交成功!")
                joinMeStateLD.postValue(true)
            } else if (res.errorMessage == "已记录您的信息，后续将联系您") {
                ToastUtils.showShort("已记录您的信息，后续将联系您!")
            }else {
                // Any other failure shows the server message, or nothing when it is null.
                res.errorMessage?.let { message -> showToast(message) }
            }

        }

    }

}
