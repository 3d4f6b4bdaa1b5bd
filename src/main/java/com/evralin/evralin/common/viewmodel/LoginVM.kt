/*
 * Drives the login screens: sending an SMS code, logging in with that code, one-key login with
 * tokens, WeChat login by openid, and loading the agreement texts. Each method builds its params
 * with createParams, runs its request inside requsetDataLoading and checks isSuccess, data and
 * errorMessage on the result. A successful login stores the response data as JSON cookies and a
 * UserInfoBean in AppInfoManager, then posts true to mLoginStatusLD for the view to observe. A
 * failed request only shows the server's errorMessage as a toast.
 */
package com.evralin.evralin.common.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.evralin.lib.base.entity.UserInfoBean
import com.evralin.lib.base.manager.AppInfoManager
import com.evralin.lib.base.mvvm.viewmodel.BaseViewModel
import com.evralin.lib.base.utils.ext.view.showToast
import com.evralin.lib.log.KLog
import com.evralin.lib.net.utils.ext.createParams
import com.evralin.evralin.reposititory.HomeDataRepository

class LoginVM : BaseViewModel() {
    private val homeApi by lazy { HomeDataRepository() }
    /**
     * Starts false and becomes true once a code is sent; nothing here sets it back to false.
     */
    val mVerifyCodeLD = MutableLiveData(false)
    val mLoginStatusLD = MutableLiveData(false)
    /**
     * Receives the WeChat sessionId instead of a login when the account has no token yet.
     */
    val mWeiXinAuthLD = MutableLiveData<String>()
    /**
     * These are plain fields, not LiveData: they hold empty strings until agreement() stores the
     * server text, and the view is not notified when that happens.
     */
    var privacyAgreement: String? = ""
    var serviceAgreement: String? = ""

    fun loginForVertify(mobileNo: String, vCode: String) {
        requsetDataLoading {
            val params = createParams().apply {
                put("vCode", vCode)
                put("mobileNo", mobileNo)
            }
            homeApi.vertifyLogin(params).collect {
                if (it.isSuccess) {
                    // A success with null data posts nothing and shows no toast.
                    it.data?.let {
                        AppInfoManager.setCookies(GsonUtils.toJson(it))
                        // Only mobileNoSuffix from the response is stored, not the number that was
                        // typed.
                        AppInfoManager.setUserInfo(UserInfoBean(mobileNo = it.mobileNoSuffix))
                        mLoginStatusLD.postValue(true)
                    }
                } else {
                    it.errorMessage?.showToast()
                }
            }
        }
    }

    fun getVerificationCode(params: HashMap<String, Any>) {
        requsetDataLoading {
            homeApi.sendVertifyCode(params)
                    .collect {
                        KLog.e("sendVertifyCode", GsonUtils.toJson(it))
                        if (it.isSuccess) {
                            mVerifyCodeLD.postValue(true)
                        } else {
                            it.errorMessage?.showToast()
                        }
                    }
        }
    }

    fun oneKeyLogin(token: String, accessToken: String, phone: String?) {
        requsetDataLoading {
            // Unlike the code login, this calls homeRemoteData directly and gets a single result
            // instead of collecting a flow.
            val result = homeApi.homeRemoteData.oneKeyLogin(createParams().apply {
                put("token", token)
                put("accessToken", accessToken)
            })
            if (result.isSuccess) {
                result.data?.let {
                    AppInfoManager.setCookies(GsonUtils.toJson(it))
                    // The caller's phone is stored as given and may be null.
                    AppInfoManager.setUserInfo(UserInfoBean(mobileNo = phone))
                    mLoginStatusLD.postValue(true)
                }
            } else {
                result.errorMessage?.showToast()
            }

        }
    }

    fun agreement() {
        requsetDataLoading(false) {
            homeApi.homeRemoteData.privacyAgreement(createParams()).let {
                if (it.isSuccess) {
                    it.data?.let {
                        privacyAgreement = it.agreement
                    }
                } else {
                    it.errorMessage?.showToast()
                }
            }
            // Runs after the privacy request whatever that request's outcome, so one failure does
            // not block the other.
            homeApi.homeRemoteData.serviceAgreement(createParams()).let {
                if (it.isSuccess) {
                    it.data?.let {
                        serviceAgreement = it.agreement
                    }
                } else {
                    it.errorMessage?.showToast()
                }
            }
        }
    }

    fun weixinLogin(openId: String) {
        requsetDataLoading {
            val params = createParams().apply {
                put("openid", openId)
            }
            homeApi.homeRemoteData.weixinLogin(params).run {
                if (isSuccess) {
                    data?.let {
                        // Without a token the WeChat account still has to be bound, so hand the session on
                        if (it.tokenValue.isNullOrEmpty()) {
                            mWeiXinAuthLD.postValue(it.sessionId)
                        } else {
                            AppInfoManager.setCookies(GsonUtils.toJson(it))
                            AppInfoManager.setUserInfo(UserInfoBean(mobileNo = it.mobileNoSuffix))
                            mLoginStatusLD.postValue(true)
                        }
                    }
                } else {
                    errorMessage?.showToast()
                }
            }
        }
    }

}
