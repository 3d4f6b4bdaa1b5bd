package com.evralin.lib.common.utils

import android.app.Activity
import android.content.Context
import android.os.Vibrator
import com.evralin.evralin.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(AppTestRunner::class)
class BeepToolTest {

    @Test
    fun beepPlaysAndThePhoneVibrates() {
        var player: ShadowMediaPlayer? = null
        ShadowMediaPlayer.setCreateListener { _, shadow -> player = shadow }
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(300, 0) }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        BeepTool.playBeep(activity, true)
        assertEquals(ShadowMediaPlayer.State.STARTED, player!!.state)
        val vibrator = shadowOf(activity.applicationContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
        assertTrue(vibrator.isVibrating)
        assertEquals(200L, vibrator.milliseconds)
    }
}
