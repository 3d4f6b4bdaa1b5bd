package com.evralin.evralin.common

import android.view.View
import androidx.lifecycle.viewModelScope
import com.amap.api.location.AMapLocationClient
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.player.SystemPlayerManager
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.evralin.lib.base.utils.AStarter
import com.evralin.lib.base.utils.DialogUtils
import com.evralin.lib.base.view.BaseMvvmViewBindingActivity
import com.evralin.lib.net.utils.ext.observe
import com.evralin.evralin.R
import com.evralin.evralin.common.viewmodel.SplashVM
import com.evralin.evralin.common.weight.CenterProtalDialog
import com.evralin.evralin.databinding.ActivitySplashBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Splash screen that plays a bundled video, then opens "/main/home" after a fixed delay once the
 * stored flag allows it.
 */
class SplashActivity : BaseMvvmViewBindingActivity<ActivitySplashBinding, SplashVM>() {

    /**
     * Shown while SP_PAOTAL_MAIN is unset or true. Cancelling exits the whole app. Confirming
     * stores false, so later launches go straight to toMain.
     */
    private fun showPatrolDialog(){
        DialogUtils.showDialog(this,false,
            CenterProtalDialog(this,
                onCancel = {
                    AppUtils.exitApp()
                }, onComfrim = {
                    SPUtils.getInstance().put(SP_PAOTAL_MAIN, false)
                    toMain()
                })
        )
    }

    private fun toMain(){
        // The AMap SDK requires privacy display and agreement to be reported before a location
        // client is created elsewhere in the app.
        AMapLocationClient.updatePrivacyShow(Utils.getApp(), true, true)
        AMapLocationClient.updatePrivacyAgree(Utils.getApp(), true)
        // Navigation is timed rather than tied to the video ending: 2900 ms of splash, then home
        // opens, and finish waits another 100 ms, about 3 s in total.
        mViewModel.viewModelScope.launch(Dispatchers.Main) {
            delay(2900L)
            AStarter.launch(mContext,"/main/home")
            // Zero animations make the switch to home an instant cut.
            overridePendingTransition(0, 0)
            delay(100L)
            finish()
        }
        binding?.apply {
            // Playback runs in its own coroutine, alongside the countdown above rather than after
            // it.
            mViewModel.viewModelScope.launch(Dispatchers.Main) {
                videoPlay.startPlayLogic()
            }
        }
    }

    companion object {
        const val SP_PAOTAL_MAIN = "sp_paotal_main"
    }

    override fun enableToolbar(): Boolean {
        return false
    }

    override fun isNeedActivityAnim(): Boolean {
        return false
    }

    override fun initData() {

    }


    override fun initView() {
        BarUtils.transparentNavBar(this)
        BarUtils.transparentStatusBar(this)
        binding?.apply {
            //防止事件向下传递
            view.setOnClickListener { }
            // Setting alpha to 0 instead of changing visibility keeps the player's built-in
            // controls laid out but unseen, so only the video frame shows.
            videoPlay.findViewById<View>(R.id.start).alpha = 0F
            videoPlay.findViewById<View>(R.id.layout_bottom).alpha = 0F
            videoPlay.findViewById<View>(R.id.bottom_progressbar).alpha = 0F
            videoPlay.findViewById<View>(R.id.back_tiny).alpha = 0F
            videoPlay.findViewById<View>(R.id.layout_top).alpha = 0F
            videoPlay.findViewById<View>(R.id.loading).alpha = 0F
            videoPlay.findViewById<View>(R.id.small_close).alpha = 0F
            videoPlay.findViewById<View>(R.id.lock_screen).alpha = 0F
            // stretch the video to fill the screen
            GSYVideoType.setShowType(GSYVideoType.SCREEN_MATCH_FULL)
            // Turns the raw resource into an android.resource URI that the player can open like a
            // path.
            val videoPath = "android.resource://${packageName}/${R.raw.splash_video}"
            // The player manager is chosen before setUp so this video uses the system player
            // manager.
            PlayerFactory.setPlayManager(SystemPlayerManager::class.java)
            videoPlay.setUp(videoPath,false,"")
            videoPlay.isLooping = false
            // Plays once, at 90% speed.
            videoPlay.setSpeed(0.9f)
        }
        // Defaults to true, so a fresh install or cleared preferences shows the dialog first.
        if (SPUtils.getInstance().getBoolean(SP_PAOTAL_MAIN,true)){
            showPatrolDialog()
        }else{
            toMain()
        }
    }

    /**
     * Releases the player whenever the activity stops, including after finish. runCatching drops
     * any error thrown while pausing or releasing.
     */
    override fun onStop() {
        super.onStop()
        binding?.apply {
            runCatching {
                videoPlay.onVideoPause()
                videoPlay.release()
                GSYVideoManager.releaseAllVideos()
            }
        }
    }

    override fun ActivitySplashBinding.onClear() {

    }

    override fun onBindLayout(): Int {
        return R.layout.activity_splash
    }

    override fun initViewObservable() {
        observe(this, mViewModel.updateLd, this::notifyUpdate)
    }

    private fun notifyUpdate(isUpdateSuccess: Boolean) {
    }
}
