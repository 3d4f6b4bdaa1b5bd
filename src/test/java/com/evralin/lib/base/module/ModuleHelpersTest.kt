/*
 * Robolectric tests for three helpers in the base module: LockService's notification, a bottom
 * sheet with two picture options, and GaoDeLocationManager. Each test drives the real class
 * against Robolectric shadows or against the AMap location client under stubs, then checks the
 * visible result.
 */
package com.evralin.lib.base.module

import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.evralin.evralin.AppTestRunner
import com.evralin.lib.base.module.service.LockService
import com.evralin.lib.base.module.utils.GaoDeLocationManager
import com.evralin.lib.base.module.view.SnapPictureBottomPopWindow
import com.evralin.lib_base_moudle.R
import com.lxj.xpopup.XPopup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** LockService, the picture sheet and GaoDeLocationManager. */
@RunWith(AppTestRunner::class)
class ModuleHelpersTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun lockServicePostsItsNotification() {
        LockService.startService(app)
        // startService only records the intent. Building the service from nextStartedService and
        // calling create and startCommand runs its lifecycle, and that is what must post the
        // notification.
        val service = Robolectric.buildService(LockService::class.java, shadowOf(app).nextStartedService)
            .create().startCommand(0, 1)
        // single() also fails the test if more than one notification was posted.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("精确定位服务开启", notification.extras.getString(Notification.EXTRA_TITLE))
        LockService.stopService(app)
        service.destroy()
    }

    @Test
    fun pictureSheetReportsItsChoice() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var choice = 0
        val sheet = SnapPictureBottomPopWindow(activity, { choice = it }, "拍照", "从相册选择")
        XPopup.Builder(activity).asCustom(sheet).show()
        // The second row must show the second label, and clicking it must hand TYPE_TWO to the
        // callback.
        sheet.findViewById<TextView>(R.id.tv_video).apply { assertEquals("从相册选择", text) }.performClick()
        assertEquals(SnapPictureBottomPopWindow.TYPE_TWO, choice)
    }

    @Test
    fun gaoDeLocationArrivesFromTheStandIn() {
        GaoDeLocationManager.startLocation()
        // The client under stubs posts its fix to the main looper, so idling delivers it.
        shadowOf(Looper.getMainLooper()).idle()
        val lat = System.getProperty("amap.location.lat", "39.9087").toDouble()
        assertEquals(lat, GaoDeLocationManager.lastPosition!!.latitude, 1e-6)
        GaoDeLocationManager.stopLocation()
    }
}
