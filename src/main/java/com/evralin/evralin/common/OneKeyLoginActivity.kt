/*
 * Runs one-tap mobile login through the QuickLogin SDK and falls back to LoginActivity whenever a
 * step fails. initView first prefetches the masked mobile number. If that succeeds, the SDK
 * authorization page is styled and opened with onePass, and the returned token is passed to the
 * view model's oneKeyLogin together with the stored phone. A forever observer on loginState then
 * either closes both this screen and the SDK page, or switches to verification-code login.
 * onDestroy detaches that observer and releases the SDK page, and toLogin clears saved app info
 * and restarts the task on this screen.
 */
package com.evralin.evralin.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.netease.nis.quicklogin.QuickLogin
import com.netease.nis.quicklogin.helper.UnifyUiConfig
import com.netease.nis.quicklogin.listener.ActivityLifecycleCallbacks
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener
import com.netease.nis.quicklogin.utils.LoginUiHelper
import com.evralin.lib.base.manager.AppInfoManager
import com.evralin.lib.base.view.BaseMvvmViewBindingActivity
import com.evralin.lib.base.widget.LoadingTransView
import com.evralin.evralin.R
import com.evralin.evralin.common.viewmodel.OneKeyLoginVM
import com.evralin.evralin.databinding.ActivityLoginOneKeyBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OneKeyLoginActivity :
    BaseMvvmViewBindingActivity<ActivityLoginOneKeyBinding, OneKeyLoginVM>() {

    /**
     * This is set only by a successful prefetch and may still be null when it reaches oneKeyLogin.
     */
    var phone:String? = null

    /**
     * When the result is true, this activity finishes and the SDK is asked to quit its
     * authorization page. When it is false, the user is routed to code login, which also closes
     * both.
     */
    private val obsever = Observer<Boolean> {
            success ->
        if (success) {
            ToastUtils.showShort("登录成功!")
            finish()
            quickLogin.quitActivity()
        }else{
            toVertifyLogin()
            ToastUtils.showShort("一键登录失败 切换到验证码登录")
        }
    }
    /**
     * This one instance handles the prefetch, the page configuration and onePass.
     */
    val quickLogin: QuickLogin = QuickLogin.getInstance()

    override fun enableToolbar(): Boolean = false

    override fun onBindLayout(): Int {
        return R.layout.activity_login_one_key
    }

    override fun initViewObservable() {
        // observeForever is not tied to this activity's lifecycle, so the removeObserver call in
        // onDestroy is the only thing that detaches it.
        mViewModel.loginState.observeForever(obsever)
    }

    /**
     * The code both finishes this activity and calls quitActivity on the SDK, because the
     * authorization page is shown separately from this activity.
     */
    private fun toVertifyLogin() {
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
        quickLogin.quitActivity()
    }

    override fun initView() {
        //获取认证信息
        getMobilePhone()
    }

    /**
     * This is called only from the prefetch success callback, so the page opens only after a
     * mobile number has been fetched.
     */
    private fun oneKeyLogin () {
        val topImageView = View.inflate(
            this,
            R.layout.view_onekey_login_top_image, null
        ).apply {
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                addRule(RelativeLayout.ALIGN_PARENT_TOP)
            }
        }
        // The loading view has an empty click listener so that taps on it are consumed while a
        // token is being requested and do not reach the page underneath.
        val uiConfig = UnifyUiConfig.Builder()
            .setHideLogo(false)
            .setStatusBarDarkColor(true)
            .setLoadingView(LoadingTransView(this, null).apply { setOnClickListener{
                // 消费加载层上的点击
            } }) //设置自定义按钮
            .addCustomView(
                View.inflate(
                    this,
                    R.layout.view_onekey_login_to_vertify, null
                ).apply {
                    // The verification entry sits at the right edge, 10dp below the top, and its
                    // click goes to code login.
                    layoutParams = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                        topMargin = ConvertUtils.dp2px(10f)
                    }
                },
                "to_vertify",
                0,
                object : LoginUiHelper.CustomViewListener {
                    override fun onClick(ctx: Context, act: Activity, clicked: View) {
                        toVertifyLogin()
                    }
                })
            .addCustomView(
                View.inflate(
                    this,
                    R.layout.view_onekey_login_back, null
                ).apply {
                    // The back view is 40 by 26 dp at the left edge. Its click finishes only this
                    // activity and does not call quitActivity.
                    layoutParams = RelativeLayout.LayoutParams(
                        ConvertUtils.dp2px(40f), ConvertUtils.dp2px(26f)
                    ).apply {
                        addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                    }
                },
                "backImage", 0, object : LoginUiHelper.CustomViewListener {
                    override fun onClick(ctx: Context, act: Activity, clicked: View) {
                        finish()
                    }

                })
            .setBackgroundImageDrawable(getDrawable(R.drawable.one_key_login))
            .setActivityLifecycleCallbacks(object :ActivityLifecycleCallbacks{
                override fun onCreate(activity: Activity?) {

                }

                override fun onPause(activity: Activity?) {

                }

                override fun onResume(activity: Activity?) {

                }

                override fun onStop(activity: Activity?) {

                }

                override fun onStart(activity: Activity?) {
                    // Each time the SDK page starts, its status bar is made transparent and
                    // switched to light mode, which uses dark icons.
                    activity?.let {
                        BarUtils.transparentStatusBar(it)
                        BarUtils.setStatusBarLightMode(it, true)
                    }
                }

                override fun onDestroy(activity: Activity?) {
                }

            })
            .setStatusBarColor(Color.TRANSPARENT)
            .setStatusBarDarkColor(false)
            .setMaskNumberColor(getColor(R.color.color_191f2b))
            .setMaskNumberDpSize(28)
            .setSloganColor(getColor(R.color.color_999999))
            .setSloganSize(13)
            .setSloganTopYOffset(325)
            .setLoginBtnTopYOffset(360)
            .setMaskNumberTopYOffset(280)
            .setLoginBtnWidth(310)
            .setLoginBtnHeight(50)
            .setLogoTopYOffset(200)
            .setPrivacyMarginLeft(50)
            .setPrivacyTopYOffset(430)
            .setPrivacyMarginRight(50)
            .setCheckedImageDrawable(getDrawable(R.mipmap.icon_check))
            .setUnCheckedImageDrawable(getDrawable(R.mipmap.icon_uncheck))
            .setPrivacyCheckBoxWidth(14)
            .setPrivacyCheckBoxHeight(14)
            .setPrivacyTextColor(getColor(R.color.color_191f2b))
            .setPrivacyDpSize(12)
            .setMaskNumberBold(true)
            .setPrivacyTextMarginLeft(10)
            .setLoginBtnText("一键登录")
            .setPrivacyTextStart("登录前请仔细阅读 ")
            .setProtocolText("《示例用户服务协议》")
            .setProtocol2Text("《示例隐私政策》")
            .setPrivacyTextEnd("")
            .setPrivacyDialogContentEnd(",点击“同意”，表示您已经阅读并同意以上协议")
            .setProtocolLink("https://legal.example/agreement.html")
            .setProtocolConnect("和")
            .setUserProtocolConnect("以及")
            .setProtocol2Link("https://legal.example/privacy.html")
            .setPrivacyProtocolColor(Color.parseColor("#6A63F5"))
            .setPrivacyLineSpacing(1F, 1F)
            .setPrivacyDialogTitleMarginTop(20)
            .setPrivacyDialogContentMarginLeft(25)
            .setPrivacyDialogBtnMarginBottom(20)
            .setLoginBtnBackgroundDrawable(getDrawable(R.drawable.shape_theme_blue_corner))
            .setPrivacyDialogBg("shape_white_corner_10")
            .setPrivacyDialogProtocolColor(Color.parseColor("#6A63F5"))
            .setPrivacyDialogTitleColor(getColor(R.color.color_191f2b))
            .setPrivacyDialogTextColor(getColor(R.color.color_191f2b))
            .setPrivacyDialogBtnAgreeBg("shape_theme_blue_corner")
            .setPrivacyDialogContentMarginRight(25)
            .setPrivacyDialogAuto(true)//根据是否勾选切换协议弹窗标题是同意和不同意文字
            .setPrivacyDialogBtnMarginLeft(25)
            .setPrivacyDialogBtnMarginRight(25)
            .setPrivacyDialogBtnHeight(40)
            .setPrivacyState(false)
            .build(this)
        // The configuration must be set before onePass so that the page opens with this styling.
        quickLogin.setUnifyUiConfig(uiConfig)

        quickLogin.onePass(object : QuickLoginTokenListener {
            // Success only forwards the token. The login outcome comes back through loginState to
            // the observer.
            override fun onGetTokenSuccess(ydToken: String, accessCode: String) {
                mViewModel.oneKeyLogin(ydToken,accessCode,phone)
            }

            // Both error overloads fall back in the same way, by opening code login and showing a
            // toast.
            override fun onGetTokenError(ydToken: String, code: Int, msg: String) {
                super.onGetTokenError(ydToken, code, msg)
                toVertifyLogin()
                ToastUtils.showShort("一键登录失败 切换到验证码登录")
            }

            override fun onGetTokenError(ydToken: String, msg: String) {
                super.onGetTokenError(ydToken, msg)
                toVertifyLogin()
                ToastUtils.showShort("一键登录失败 切换到验证码登录")
            }

            // A cancel adds no handling of its own, so the user is not redirected.
            override fun onCancelGetToken() {
                super.onCancelGetToken()
            }

        })
    }

    private fun getMobilePhone () {
        // The overlay is shown before the asynchronous prefetch, and each callback below hides it
        // again.
        mViewModel.postShowTransLoadingViewEvent(true)
        quickLogin.prefetchMobileNumber(object : QuickLoginPreMobileListener {
            override fun onGetMobileNumberError(ydToken: String?, code: Int, msg: String?) {
                // Work from the callback is launched on Dispatchers.Main in the view model scope,
                // so the view and activity calls run on the main thread.
                mViewModel.viewModelScope.launch(Dispatchers.Main) {
                    mViewModel.postShowTransLoadingViewEvent(false)
                    toVertifyLogin()
                }
            }

            override fun onGetMobileNumberSuccess(ydToken: String?, mobileNumber: String?) {
                // The number is stored before the page opens so that the token callback can send
                // it to oneKeyLogin.
                phone = mobileNumber;
                mViewModel.viewModelScope.launch(Dispatchers.Main) {
                    mViewModel.postShowTransLoadingViewEvent(false)
                    oneKeyLogin()
                    // Passing zero for both animations removes any transition animation.
                    overridePendingTransition(0, 0)
                }
            }

        })
    }

    override fun onDestroy() {
        // Cleanup detaches the forever observer, closes the SDK page, and then clears its
        // configuration with null.
        super.onDestroy()
        mViewModel.loginState.removeObserver(obsever)

        QuickLogin.getInstance().quitActivity();
        // 取消和释放授权页
        QuickLogin.getInstance().setUnifyUiConfig(null)
    }

    override fun initData() {

    }

    override fun ActivityLoginOneKeyBinding.onClear() {
    }

    companion object {
        const val TAG = "[OneKeyLoginActivity] "

        fun toLogin(context : Context){
            // Saved app info is cleared before the restart. The NEW_TASK and CLEAR_TASK flags
            // remove existing activities in the task and allow the call from a non-activity
            // context.
            AppInfoManager.clear()
            val intent = Intent(context, OneKeyLoginActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
        }
    }
}
