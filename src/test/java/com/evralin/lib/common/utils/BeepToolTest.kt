/*
 * Checks BeepTool.playBeep through Robolectric's MediaPlayer and Vibrator shadows. With sound on,
 * it must start a player and vibrate for 200 ms. With the ringer silent, two calls must leave the
 * earlier two players released and only the newest one prepared.
 */
package com.evralin.lib.common.utils

import android.app.Activity
import android.content.Context
import android.media.AudioManager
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
    fun beepPlaysAndThePhoneVibratesAndASilentPhoneKeepsOnePlayer() {
        val players = mutableListOf<ShadowMediaPlayer>()
        // Collects each player's shadow as it is created, so states can be read in creation order.
        ShadowMediaPlayer.setCreateListener { _, shadow -> players += shadow }
        // Gives every data source a 300 ms duration and no preparation delay, so players can
        // prepare and start at once.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(300, 0) }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        BeepTool.playBeep(activity, true)
        assertEquals(ShadowMediaPlayer.State.STARTED, players.last().state)
        val vibrator = shadowOf(activity.applicationContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
        assertTrue(vibrator.isVibrating)
        assertEquals(200L, vibrator.milliseconds)

        // Silent: no sound, and each call's new player replaces a released one.
        (activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager).ringerMode = AudioManager.RINGER_MODE_SILENT
        BeepTool.playBeep(activity, false)
        BeepTool.playBeep(activity, false)
        assertEquals(listOf(ShadowMediaPlayer.State.END, ShadowMediaPlayer.State.END, ShadowMediaPlayer.State.PREPARED),
            players.takeLast(3).map { it.state })
    }
}
