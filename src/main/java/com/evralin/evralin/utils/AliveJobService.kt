/*
 * When the system starts this job, it schedules an exact alarm one second ahead on the
 * elapsed-realtime clock, but only if the app may set exact alarms. The alarm's broadcast goes to
 * the nested AlarmReceiver, which takes a partial wake lock that ends after fifteen minutes. The
 * job keeps no state of its own. Everything it needs is looked up from the application context on
 * each run.
 */
package com.evralin.evralin.utils

import android.app.AlarmManager
import android.app.PendingIntent
import android.app.job.JobParameters
import android.app.job.JobService
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.PowerManager
import android.os.SystemClock
import com.blankj.utilcode.util.Utils
import com.evralin.lib.log.KLog

class AliveJobService : JobService() {
    override fun onCreate() {
        super.onCreate()
    }

    /**
     * Returning true at the end tells the system the job is still running after this call returns.
     */
    override fun onStartJob(params: JobParameters?): Boolean {
        KLog.e(TAG, "onStartJob")
        try {
            val alarmManager = Utils.getApp().getSystemService(AlarmManager::class.java)
            // If exact alarms are not allowed, nothing is scheduled, yet the job still returns
            // true. Any exception thrown by the lookup or the scheduling is caught and dropped.
            if (alarmManager.canScheduleExactAlarms()) {
                val intent = Intent(this@AliveJobService, AlarmReceiver::class.java)

                // The request code (0) and the explicit intent are the same on every run, so each
                // run matches the same PendingIntent. Setting an alarm again with it replaces the
                // earlier alarm instead of adding a second one.
                val pendingIntent = PendingIntent.getBroadcast(
                    this@AliveJobService,
                    0,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE
                )

                // 计算触发时间（1秒后）
                val triggerTime = SystemClock.elapsedRealtime() + (1000)

                // 设置精确且允许在空闲状态唤醒的闹钟
                alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    triggerTime,
                    pendingIntent
                )
            }
        } catch (e: Throwable) {
        }
        return true
    }

    /**
     * Returning false asks the system not to reschedule the job when it is stopped.
     */
    override fun onStopJob(params: JobParameters?): Boolean {

        return false
    }

    companion object {
        private const val TAG = "KeepAliveService"

        class AlarmReceiver : BroadcastReceiver() {
            /**
             * Each onReceive overwrites this field with a new lock. The only release is the
             * timeout passed to acquire.
             */
            var wakeLock: PowerManager.WakeLock? = null
            val powerManager = Utils.getApp().getSystemService(Context.POWER_SERVICE) as PowerManager
            override fun onReceive(context: Context?, intent: Intent?) {
                // 获取唤醒锁（唤醒并保持CPU运行15分钟）
                wakeLock = powerManager.newWakeLock(
                    PowerManager.PARTIAL_WAKE_LOCK or PowerManager.ACQUIRE_CAUSES_WAKEUP,
                    "JobService:WAKE_LOCK"
                )
                // 15 * 60 * 1000 = 900000 ms, after which the system drops the lock by itself.
                wakeLock?.acquire(15 * 60 * 1000L) // 15分钟超时

            }
        }
    }


}
