/*
 * Plays a short beep from a raw resource and optionally vibrates, keeping one MediaPlayer in the
 * object across calls. Each call checks the ringer mode; when the ringer is normal and a player
 * already exists it just restarts it, otherwise it builds and prepares a new one. Vibration runs
 * independently of the sound.
 */
package com.evralin.lib.common.utils

import android.app.Activity
import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer

import com.evralin.lib_common.R

import java.io.IOException

import kotlin.jvm.JvmStatic

object BeepTool {
    private const val BEEP_VOLUME = 0.5f
    private const val VIBRATE_DURATION = 200

    private var mediaPlayer: MediaPlayer? = null
    private var playBeep = false

    @JvmStatic
    fun playBeep(mContext: Activity, vibrate: Boolean) {
        playBeep = true
        val audioService = mContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        if (audioService.ringerMode != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false
        }
        // Sound plays only when the ringer is normal; the first call prepares the player, then
        // starts it.
        if (playBeep && mediaPlayer != null) {
            mediaPlayer!!.start()
        } else {
            mContext.volumeControlStream = AudioManager.STREAM_MUSIC
            // A player prepared on an earlier silent call is released before it is replaced.
            mediaPlayer?.release()
            mediaPlayer = MediaPlayer()
            mediaPlayer!!.setAudioStreamType(AudioManager.STREAM_MUSIC)
            // Rewinding on completion lets the reused player start the beep from the beginning on
            // the next call.
            mediaPlayer!!.setOnCompletionListener { player -> player.seekTo(0) }

            val file = mContext.resources.openRawResourceFd(R.raw.beep)
            try {
                mediaPlayer!!.setDataSource(file.fileDescriptor, file.startOffset, file.length)
                file.close()
                mediaPlayer!!.setVolume(BEEP_VOLUME, BEEP_VOLUME)
                mediaPlayer!!.prepare()
                if (playBeep) mediaPlayer!!.start()
            } catch (e: IOException) {
                // On a failed load the player reference is dropped, so the next call tries to
                // build one again.
                mediaPlayer = null
            }
        }
        if (vibrate) {
            VibrateTool.vibrateOnce(VIBRATE_DURATION)
        }
    }

}
