/*
 * Checks that a home banner item of type "VIDEO" opens the video player, which then plays the
 * given URL and closes on back. The media URL is registered with Robolectric's shadow media player
 * before anything runs. The banner adapter is hosted in a bare Activity, one item is bound and its
 * image is clicked. The player is then built from the intent that the click started.
 */
package com.evralin.evralin.home.ui

import android.app.Activity
import android.widget.FrameLayout
import com.evralin.evralin.AppTestRunner
import com.evralin.evralin.R
import com.evralin.evralin.backend
import com.evralin.evralin.home.adapter.HomeBannerImageAdapter
import com.evralin.evralin.home.entity.HomeBannerBean
import com.evralin.evralin.waitFor
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(AppTestRunner::class)
class VideoPlayerActivityTest {

    @Test
    fun aBannerVideoOpensThePlayer() {
        backend()
        val url = "https://api.service.example/re-file/video/city-tour.mp4"
        // `MediaInfo(60_000, 0)` means a 60,000 ms duration and no preparation delay; registering
        // it lets the shadow player prepare this URL.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(60_000, 0))
        // A bare Activity serves as a parent for the item view and records the intent that the
        // click starts.
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The home banner's video page as activity/list gives it (AC02).
        val adapter = HomeBannerImageAdapter(arrayListOf(HomeBannerBean("AC02", "open", "1", "https://api.service.example/activity/AC02", "VIDEO", url, 2)))
        // Uses view type 0 with a `FrameLayout` parent, enough to inflate the single image item.
        val holder = adapter.onCreateViewHolder(FrameLayout(home), 0)
        adapter.onBindViewHolder(holder, 0)
        holder.imageView.performClick()

        val started = shadowOf(home).nextStartedActivity
        val player = Robolectric.buildActivity(VideoPlayerActivity::class.java, started).setup().get()
        val video = player.findViewById<StandardGSYVideoPlayer>(R.id.video_play)
        // The player is polled until it reports the playing state, since preparation is
        // asynchronous.
        waitFor { video.currentState == StandardGSYVideoPlayer.CURRENT_STATE_PLAYING }
        player.findViewById<android.view.View>(R.id.iv_back).performClick()
        assertEquals(true, player.isFinishing)
    }
}
