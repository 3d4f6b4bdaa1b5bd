/*
 * Plays the video URL from the intent in a GSYVideoPlayer view, with the Exo engine and Exo cache
 * manager. initView sets the player and cache factories before building and starting playback.
 * Pause, resume and destroy are forwarded to GSYVideoManager so playback follows the activity
 * lifecycle. A tap on the root, the back icon or the player closes the screen, and finish swaps in
 * a custom exit animation.
 */
package com.evralin.evralin.home.ui

import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.cache.CacheFactory
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.evralin.lib.base.mvvm.viewmodel.BaseViewModel
import com.evralin.lib.base.view.BaseMvvmViewBindingActivity
import com.evralin.lib.log.KLog
import com.evralin.evralin.R
import com.evralin.evralin.databinding.ActivityVideoPlayerBinding
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager
import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager

class VideoPlayerActivity : BaseMvvmViewBindingActivity<ActivityVideoPlayerBinding, BaseViewModel>() {
    private val url by lazy { intentData?.getString("video_player_url") }
    private val videoTitle by lazy { intentData?.getString("video_player_name") }

    override fun onBindLayout(): Int = R.layout.activity_video_player

    override fun initView() {
        binding?.run {
            // Sizes the placeholder view to the status bar height so the content starts below it.
            viewStatus.layoutParams.height = BarUtils.getStatusBarHeight()
            root.setOnClickListener {
                finish()
            }
            tvTitle.text = videoTitle ?: ""
            KLog.e("initView", "initView====>   $url")
            // These are static factory settings, so they must come before build and also apply to
            // GSY players created later in the process.
            PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
            CacheFactory.setCacheManager(ExoPlayerCacheManager::class.java)
            GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)
            // setCacheWithPlay(true) caches the stream while it plays; the title is read back from
            // tvTitle, so it is "" when the intent has no name.
            GSYVideoOptionBuilder().setUrl(url).setCacheWithPlay(true).setVideoTitle(tvTitle.text.toString())
                .build(videoPlay)
            // Sets the same url again with caching on, then starts playback right away.
            videoPlay.setUpLazy(url, true, null, null, "")
            videoPlay.startPlayLogic()
            videoPlay.titleTextView.visibility = View.GONE
            //设置返回键
            videoPlay.backButton.visibility = View.GONE
            videoPlay.setPlayTag(TAG)
            videoPlay.fullscreenButton.visibility = View.GONE
            videoPlay.isAutoFullWithSize = true
            videoPlay.setReleaseWhenLossAudio(false)
            videoPlay.setShowFullAnimation(true)
            // Turns off the player's touch gestures, so a tap only reaches the finish listener
            // below.
            videoPlay.setIsTouchWiget(false)
            ivBack.setOnClickListener {
                finish()
            }
            videoPlay.setOnClickListener {
                finish()
            }
        }

    }

    override fun initData() {

    }

    override fun initViewObservable() {

    }

    override fun ActivityVideoPlayerBinding.onClear() {

    }

    override fun onBackPressed() {
        // If the player is in window full screen, back only leaves full screen and the activity
        // stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        GSYVideoManager.onResume()
    }

    override fun isNeedActivityAnim(): Boolean {
        return false
    }

    override fun enableToolbar(): Boolean {
        return false
    }

    override fun finish() {
        super.finish()
        // Passes 0 for the enter animation and plays the custom exit animation for this screen.
        overridePendingTransition(0, R.anim.anim_video_activity_out)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every GSY video so no player keeps running after the screen closes.
        GSYVideoManager.releaseAllVideos()
    }
}
