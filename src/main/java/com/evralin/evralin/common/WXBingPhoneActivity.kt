/*
 * Binds a phone number to a WeChat login session, identified by the session id from the launching
 * intent. The user types a phone number and requests a code through the view model. A true result
 * on mVerifyCodeLD starts a 60-second countdown that locks the code button. The login button sends
 * phone, code and session id to bindPhone, and a true result on mLoginStatusLD closes the screen.
 */
package com.evralin.evralin.common

import android.util.TypedValue
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.evralin.lib.base.utils.ext.view.showToast
import com.evralin.lib.base.view.BaseMvvmViewBindingActivity
import com.evralin.lib.net.utils.ext.createParams
import com.evralin.lib.net.utils.ext.observe
import com.evralin.evralin.R
import com.evralin.evralin.common.viewmodel.WeiXinBingPhoneVM
import com.evralin.evralin.databinding.ActivityWeixinBingPhoneBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * 描述: 微信绑定手机号登录
 */
class WXBingPhoneActivity :
    BaseMvvmViewBindingActivity<ActivityWeixinBingPhoneBinding, WeiXinBingPhoneVM>() {
    /**
     * Null when the intent lacks "session_id". An empty sessionId is then sent.
     */
    val sessionId by lazy { intentData?.getString("session_id") }
    override fun onBindLayout(): Int = R.layout.activity_weixin_bing_phone

    override fun initView() {
        binding?.run {
            // Only the length is checked, so a 10-digit entry shows the toast and sends no
            // request.
            tvVertifyCode.setOnClickListener {
                val phone = edInputPhone.text.toString()
                if (phone.length != 11) {
                    showToast("请输入正确的手机号！")
                    return@setOnClickListener
                }
                val params = createParams()
                params["mobileNo"] = phone
                mViewModel.getVerificationCode(params)
            }

            // The inputs are sent as typed, with no check here. Success comes back through
            // mLoginStatusLD.
            tvVertifyCodeLogin.setOnClickListener {
                val phone = edInputPhone.text.toString()
                val vertifyCode = edInputVertifyCode.text.toString()
                val registerParams = createParams()
                registerParams["vCode"] = vertifyCode
                registerParams["mobileNo"] = phone
                registerParams["sessionId"] = sessionId.orEmpty()
                mViewModel.bindPhone(registerParams)
            }
            // This runs on every draw pass rather than on text changes. With an 11-digit phone and
            // a 4-character code the button becomes selected, and with a 3-character code it is
            // deselected.
            tvVertifyCodeLogin.viewTreeObserver.addOnDrawListener {
                val phone = edInputPhone.text.toString()
                val vertifyCode = edInputVertifyCode.text.toString()
                if (phone.length == 11 && vertifyCode.length >= 4) {
                    tvVertifyCodeLogin.isSelected = true
                } else {
                    tvVertifyCodeLogin.isSelected = false
                }
            }
        }
    }

    override fun initData() {
    }

    override fun initViewObservable() {
        observe(mViewModel.mVerifyCodeLD, ::sendVertifySuccess)
        observe(mViewModel.mLoginStatusLD) {
            // Only a true status closes the screen. A false status leaves the form as it is.
            if (it) {
                finish()
                ToastUtils.showLong("登录成功!")
            }
        }
    }

    private fun sendVertifySuccess(send: Boolean) {
        if (send) {
            lifecycleScope.launch {
                // It emits 61 values, from 60 down to 0, with a one-second delay after each one,
                // so the lock lasts about 61 seconds.
                flow {
                    (60 downTo 0).forEach {
                        emit(it)
                        delay(1000L)
                    }
                }.onStart {
                    // This runs before the first value is emitted. It blocks clicks so that no new
                    // code can be requested during the countdown.
                    binding?.run {
                        tvVertifyCode.background = null
                        tvVertifyCode.isClickable = false
                        tvVertifyCode.setPadding(0, 0, 0, 0)
                        tvVertifyCode.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                    }
                }.onCompletion {
                    binding?.run {
                        tvVertifyCode.setBackgroundResource(R.drawable.shape_login_vertify_code)
                        tvVertifyCode.setPadding(ConvertUtils.dp2px(10f), 0, ConvertUtils.dp2px(10f), 0)
                        tvVertifyCode.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                        tvVertifyCode.isClickable = true
                        tvVertifyCode.text = "获取验证码"
                    }
                }.catch { }.collect {
                    // Each second is shown as, for example, "42s".
                    binding?.tvVertifyCode?.text = "${it}s"
                }
            }
        }
    }

    override fun enableToolbar(): Boolean = false

    override fun ActivityWeixinBingPhoneBinding.onClear() {
    }
}
