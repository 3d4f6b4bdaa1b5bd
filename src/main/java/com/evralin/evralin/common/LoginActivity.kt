/*
 * Runs the login screen, which offers two ways in: a phone verification code or a WeChat
 * authorization, both gated on the agreement checkbox. Click listeners set up in initView call
 * LoginVM, and its three LiveData results come back through initViewObservable to start the code
 * countdown, close the screen, or open phone binding. The WeChat reply does not return to
 * sendLoginRequest; it comes later as an event handled in onEvent. Agreement state lives in two
 * places: ivNarmolCheck.isSelected and the stored IS_READ_NARMOL_PATROL flag.
 */
package com.evralin.evralin.common

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.evralin.lib.base.event.common.BaseActivityEvent
import com.evralin.lib.base.utils.AStarter
import com.evralin.lib.base.utils.DialogUtils
import com.evralin.lib.base.utils.SPUtils
import com.evralin.lib.base.utils.ext.view.showToast
import com.evralin.lib.base.view.BaseMvvmViewBindingActivity
import com.evralin.lib.net.utils.ext.createParams
import com.evralin.lib.net.utils.ext.observe
import com.evralin.evralin.MyApp
import com.evralin.evralin.R
import com.evralin.evralin.common.entity.WebCommonBean
import com.evralin.evralin.common.viewmodel.LoginVM
import com.evralin.evralin.common.weight.BottomProtalDialog
import com.evralin.evralin.databinding.ActivityLoginBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class LoginActivity : BaseMvvmViewBindingActivity<ActivityLoginBinding, LoginVM>() {
    companion object {
        /**
         * Preference key that either button of the agreement dialog sets to true; the checkbox
         * listener reads it to decide whether a tap opens the dialog or just toggles.
         */
        const val IS_READ_NARMOL_PATROL = "is_read_narmol_patrol"
    }

    override fun onBindLayout() = R.layout.activity_login
    override fun initViewObservable() {
        observe(mViewModel.mVerifyCodeLD, ::sendVertifySuccess)

        // Only true acts, closing the screen before the toast; false leaves the form as it is.
        observe(mViewModel.mLoginStatusLD) {
            if (it) {
                finish()
                ToastUtils.showLong("登录成功!")
            }
        }

        // A non-null value is taken as a session id for an account that still needs a phone, and
        // it is forwarded to the bind-phone route while this screen stays open.
        observe(mViewModel.mWeiXinAuthLD) {
            if (it != null) {
                AStarter.launch(this, "/main/activity_weixin_bing_phone",
                    Bundle().apply {
                        putString("session_id", it)
                    })
            }
        }
    }


    /**
     * Called with each mVerifyCodeLD value; false does nothing, so the code button stays
     * clickable.
     */
    @SuppressLint("SetTextI18n")
    fun sendVertifySuccess(success: Boolean) {
        if (success) {
            //如果验证码发送成功 开始倒计时
            lifecycleScope.launch {
                flow {
                    // Emits 61 values, from 60 down to 0, one per second, so the label reads 60s,
                    // 59s and so on to 0s before it resets.
                    for (i in 60 downTo 0) {
                        emit(i)
                        delay(1000)
                    }
                }.onStart {
                    binding?.apply {
                        tvVertifyCode.background = null
                        tvVertifyCode.isClickable = false
                        tvVertifyCode.setPadding(0, 0, 0, 0)
                        tvVertifyCode.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                    }
                }.onCompletion {
                    binding?.apply {
                        tvVertifyCode.setBackgroundResource(R.drawable.shape_login_vertify_code)
                        tvVertifyCode.setPadding(ConvertUtils.dp2px(10f), 0, ConvertUtils.dp2px(10f), 0)
                        tvVertifyCode.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                        tvVertifyCode.isClickable = true
                        tvVertifyCode.text = "获取验证码"
                    }
                }.catch { }
                    .collect {
                        binding?.tvVertifyCode?.text = "${it}s"
                    }
            }
        }

    }

    override fun initListener() {
        super.initListener()
    }


    /**
     * If the checkbox is ticked, sends the phone and code exactly as typed, with no length check
     * here. Otherwise the dialog opens with isNormal true, and confirming it ticks the box and
     * calls this method again, which then logs in.
     */
    private fun vertifyLogin() {
        binding?.let {
            if (it.ivNarmolCheck?.isSelected == true) {
                binding?.run {
                    val phone = edInputPhone.text.toString()
                    val vertifyCode = edInputVertifyCode.text.toString()
                    mViewModel.loginForVertify(phone, vertifyCode)
                }
                return
            }
        }
        showPatrolDialog(true)

    }

    /**
     * isNormal picks the login to resume after confirming: true for verification code, false for
     * WeChat. With isToLogin false, confirming only ticks the box. Cancel stores the flag but
     * leaves the box unticked.
     */
    private fun showPatrolDialog(isNormal: Boolean = false, isToLogin: Boolean = true) {
        DialogUtils.showDialog(
            this, BottomProtalDialog(this, onCancel = {
                SPUtils.put(IS_READ_NARMOL_PATROL, true)

            }, onComfrim = {
                SPUtils.put(IS_READ_NARMOL_PATROL, true)
                binding?.ivNarmolCheck?.isSelected = true
                if(isToLogin){
                    if (isNormal) {
                        vertifyLogin()
                    } else {
                        sendLoginRequest()
                    }
                }
            })
        )
    }

    private fun sendLoginRequest() {
        // A null api and a missing WeChat app both lead to the toast. The scope and state strings
        // go out with the request, and the auth result comes back through onEvent.
        val api: IWXAPI? = MyApp.api
        if (api?.isWXAppInstalled == true) {
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = "wechat_sdk_fth"
            api.sendReq(req)
        } else {
            Toast.makeText(this, "您还没有安装微信", Toast.LENGTH_SHORT).show()
        }
    }

    override fun initData() {

    }

    override fun initView() {
        binding?.apply {
            ivBack.setOnClickListener { finish() }

            ivWechatLogin1.setOnClickListener {
                val isReadPatrol = SPUtils.getBoolean(IS_READ_NARMOL_PATROL, false)
                // An unticked box opens the dialog with isNormal false, so confirming it continues
                // straight into sendLoginRequest.
                if (!ivNarmolCheck.isSelected) {
                    showPatrolDialog(false)
                    return@setOnClickListener
                }
                LogUtils.e("ivNarmolCheck", "ivNarmolCheck  ${ivNarmolCheck.isSelected}")
                sendLoginRequest()
            }

            tvVertifyCode.setOnClickListener {
                // Checks only the length, which must be exactly 11 characters; the content is not
                // validated.
                if (edInputPhone.text.toString().length != 11) {
                    showToast("请输入正确的手机号！")
                    return@setOnClickListener
                }
                mViewModel.getVerificationCode(createParams().apply {
                    put("mobileNo", edInputPhone.text.toString())
                })
            }

            // Recomputed on every draw pass: an 11-character phone with a 4-character code marks
            // the button selected, while a 10-character phone clears it. isSelected serves as the
            // button's enabled flag.
            tvVertifyCodeLogin.viewTreeObserver.addOnDrawListener {
                val phone = edInputPhone.text.toString()
                val code = edInputVertifyCode.text.toString()
                if (phone.length == 11 && code.length >= 4) {
                    tvVertifyCodeLogin.isSelected = true
                } else {
                    tvVertifyCodeLogin.isSelected = false
                }


            }

            tvVertifyCodeLogin.setOnClickListener {
                // Taps are ignored unless the draw listener has marked the button selected.
                if (it.isSelected) {
                    val isReadPatrol = SPUtils.getBoolean(IS_READ_NARMOL_PATROL, false)
                    if (!it.isSelected && !isReadPatrol) {
                        showPatrolDialog(true)
                        return@setOnClickListener
                    }
                    vertifyLogin()
                }

            }
            ivNarmolCheck.setOnClickListener {
                val isReadPatrol = SPUtils.getBoolean(IS_READ_NARMOL_PATROL, false)
                // While the box is unticked and the flag is not yet stored, a tap shows the dialog
                // instead of toggling; once either dialog button has stored the flag, taps toggle
                // freely.
                if (!it.isSelected && !isReadPatrol) {
                    showPatrolDialog(true, false)
                    return@setOnClickListener
                }
                it.isSelected = !it.isSelected
            }
            // Builds the agreement sentence with two clickable spans, each opening the web view
            // route with a title and a page address.
            SpanUtils.with(tvNarmolPatrol)
                .append("请阅读 ").append("《示例用户服务协议》")
                .setForegroundColor(resources.getColor(R.color.theme_color))
                .setClickSpan(resources.getColor(R.color.theme_color), false, object : View.OnClickListener {
                    override fun onClick(v: View) {
                        AStarter.launch(this@LoginActivity, "/common/web_view", Bundle().apply {
                            putSerializable(
                                "intent_web_common_item",
                                WebCommonBean("示例用户服务协议", "https://portal.example/agreement.html")
                            )
                        })
                    }

                }).append(" 以及 ").append("《示例隐私政策》")
                .setClickSpan(resources.getColor(R.color.theme_color), false, object : View.OnClickListener {
                    override fun onClick(v: View) {
                        AStarter.launch(this@LoginActivity, "/common/web_view", Bundle().apply {
                            putSerializable(
                                "intent_web_common_item",
                                WebCommonBean("示例隐私政策", "https://portal.example/privacy.html")
                            )
                        })
                    }

                }).create()
        }
    }


    override fun ActivityLoginBinding.onClear() {
    }

    override fun <T> onEvent(event: BaseActivityEvent<T>) {
        super.onEvent(event)
        // "weixin_login" carries the auth code string to the view model, and
        // "weixin_login_success" closes the screen when it is true; each cast throws if the data
        // is not the expected type.
        if (event.id == "weixin_login" && event.data != null) {
            mViewModel.weixinLogin(event.data as String)
        }
        if (event.id == "weixin_login_success" && event.data != null) {
            if (event.data as Boolean) {
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun enableToolbar(): Boolean {
        // The screen draws its own back button, ivBack, instead of a toolbar.
        return false
    }

    override fun enableEventBus(): Boolean {
        return true
    }

}
