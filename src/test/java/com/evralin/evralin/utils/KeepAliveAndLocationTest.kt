/*
 * Robolectric tests for two background helpers: a scheduled job whose run sets an alarm, and a
 * location manager fed by the platform LocationManager. The first test checks that the job pending
 * under id 1 targets AliveJobService. It then calls onStartJob directly, fires the next alarm that
 * call left, and drains the main looper so the receiver has run before the latest wake lock is
 * checked. The second test simulates one GPS fix and reads its longitude back from
 * LocationAppManager's mLocationLD.
 */
package com.evralin.evralin.utils

import android.app.AlarmManager
import android.app.job.JobScheduler
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.evralin.evralin.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowPowerManager

/** The keep-alive job (JobSchedulerManager → AliveJobService → its alarm receiver) and LocationAppManager. */
@RunWith(AppTestRunner::class)
class KeepAliveAndLocationTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun jobRunSetsTheAlarmWhoseReceiverHoldsItsWakeLock() {
        JobSchedulerManager.getJobSchedulerInstance().startJobScheduler()
        val job = app.getSystemService(JobScheduler::class.java).getPendingJob(1)
        assertEquals(AliveJobService::class.java.name, job.service.className)

        // The user has allowed exact alarms (SCHEDULE_EXACT_ALARM).
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        assertTrue(Robolectric.buildService(AliveJobService::class.java).create().get().onStartJob(null))
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        // The !! fails the test if the job run left no alarm pending, and firing it sends the
        // alarm's PendingIntent.
        alarms.fireAlarm(alarms.peekNextScheduledAlarm()!!)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld)
    }

    @Test
    fun systemLocationArrives() {
        LocationAppManager.startLocation()
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 39.9087; longitude = 116.3975 }
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(fix)
        // Idling lets anything the fix queued on the main looper run before the LiveData value is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(116.3975, LocationAppManager.mLocationLD.value!!.longitude, 1e-6)
        LocationAppManager.stopLocation()
    }
}
