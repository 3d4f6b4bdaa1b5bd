/*
 * Runs as a foreground service that keeps the CPU awake. Each onStartCommand drops any previous
 * player or wake lock, then either loops a raw audio track with a partial wake mode on API 30 and
 * up, or acquires a partial wake lock on older versions. It then posts an ongoing high-priority
 * notification, enters the foreground and restarts a coroutine that ticks every 10 seconds.
 * onDestroy undoes all of this. The companion helpers start and stop it by explicit intent.
 */
package com.evralin.lib.base.module.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Build
import android.os.IBinder
import android.os.PowerManager

import androidx.core.app.NotificationCompat

import com.blankj.utilcode.util.Utils
import com.evralin.lib.log.KLog
import com.evralin.lib_base_moudle.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class LockService : Service() {
    /**
     * Taken from the global application through Utils when the service is constructed, not from
     * the service's own context; only the pre-API-30 path uses it.
     */
    val powerManager = Utils.getApp().getSystemService(Context.POWER_SERVICE) as PowerManager
    var wakeLock: PowerManager.WakeLock? = null
    private var mediaPlayer: MediaPlayer? = null
    /**
     * The ticking coroutine; it is cancelled and replaced on each start, so only one loop runs at
     * a time.
     */
    var job: Job? = null


    override fun onCreate() {
        super.onCreate()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }


    /**
     * The channel ID must match the one passed to NotificationCompat.Builder in onStartCommand.
     * Re-creating an existing channel on every start does not add a second channel.
     */
    fun createNotificationChannel(context: Context): NotificationManager {
        val manager = context.getSystemService(NotificationManager::class.java)
        val channel = NotificationChannel(
            "foreground_service_channel",
            "Foreground Service",
            NotificationManager.IMPORTANCE_HIGH
        )
        channel.description = "用于前台服务的通知渠道"
        manager.createNotificationChannel(channel)
        return manager
    }


    /**
     * Starts at 0, so the first tick always resets it to the current time.
     */
    var startTime = 0L
    override fun onDestroy() {
        super.onDestroy()
        // Each cleanup group has its own runCatching, so a failure while releasing the wake lock
        // does not stop the player cleanup. stopForeground(true) also removes the notification.
        Result.runCatching {
            KLog.e("onDestroy", "onDestroy")
            stopForeground(true)
            job?.cancel()
            if (wakeLock?.isHeld == true) {
                wakeLock?.release()
            }
            wakeLock = null
        }
        Result.runCatching {
            mediaPlayer?.stop()
            mediaPlayer?.release()
            mediaPlayer = null
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Setup failures are swallowed, so startForeground still runs; a service started with
        // startForegroundService must call it promptly.
        runCatching {
            // A repeated start reuses this instance, so the previous player is released first.
            Result.runCatching {
                mediaPlayer?.stop()
                mediaPlayer?.release()
            }
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                // MediaPlayer.create returns null on failure; apply is then skipped and
                // mediaPlayer becomes null.
                mediaPlayer = MediaPlayer.create(this, R.raw.no_notice)?.apply {
                    isLooping = true
                    setWakeMode(this@LockService, PowerManager.PARTIAL_WAKE_LOCK)//设置后台播放
                    setVolume(0.3f, 0.3f)
                    start()
                }
            } else {
                Result.runCatching {
                    if (wakeLock?.isHeld == true) {
                        wakeLock?.release()
                    }
                }
                wakeLock = powerManager.newWakeLock(
                    PowerManager.PARTIAL_WAKE_LOCK
                            or PowerManager.ACQUIRE_CAUSES_WAKEUP,
                    "LockService:WAKE_LOCK"
                )
                // Acquired without a timeout, so it is held until the next start or onDestroy
                // releases it.
                wakeLock?.acquire()
            }
        }
        createNotificationChannel(this)
        // 创建通知
        val notification = NotificationCompat.Builder(this, "foreground_service_channel")
            .setContentTitle("精确定位服务开启")
            .setContentText("正在定位中...")
            .setOngoing(true)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .build()

        startForeground(SERVICE_ID, notification)
        // Cancelling the old job keeps repeated starts from stacking loops.
        job?.cancel()
        job = GlobalScope.launch(Dispatchers.IO) {
            if (isActive) {
                delay(10_000)
            } else {
                return@launch
            }
            while (true) {
                // Example: with startTime 0, the gap exceeds 10 000 and startTime becomes now;
                // after that, ticks about 10 000 ms apart reset it only once the gap exceeds that
                // value.
                if (System.currentTimeMillis() - startTime > 10_000) {
                    startTime = System.currentTimeMillis()
                }
                if (isActive) {
                    delay(10_000)
                } else {
                    return@launch
                }
            }
        }
        // START_STICKY has the system recreate the service after killing it, calling this method
        // with a null intent, which is not read here.
        return START_STICKY
    }

    companion object {
        const val SERVICE_ID = 1485324
        /**
         * startForegroundService needs API 26. Any Throwable, such as a refused background start,
         * is swallowed, so a failed start gives no signal.
         */
        fun startService(context: Context) {
            try {
                context.startForegroundService(
                    Intent(
                        context,
                        LockService::class.java
                    )
                )
            } catch (e: Throwable) {
            }
        }
        /**
         * Stopping triggers onDestroy, which releases the wake lock, the player and the job.
         */
        fun stopService(context: Context) {
            context.stopService(Intent(context, LockService::class.java))
        }
    }


}
