/*
 * Tests the one-key login entry for a logged-out user. A route that needs login opens
 * OneKeyLoginActivity and then the quick-login page. On that page, an ImageView is tapped and then
 * the one-key button, which logs in the phone given through a system property. A separate property
 * makes the prefetch fail, and the one-key screen then hands over to the code login screen. Both
 * properties are cleared in finally blocks.
 */
package com.evralin.evralin.common

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import com.evralin.evralin.AppTestRunner
import com.evralin.evralin.backend
import com.evralin.evralin.mineUser
import com.evralin.evralin.started
import com.evralin.evralin.waitFor
import com.evralin.lib.base.manager.AppInfoManager
import com.evralin.lib.base.utils.AStarter
import com.netease.nis.quicklogin.QuickLoginPageActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class OneKeyLoginActivityTest {
    /**
     * Every test starts logged out, so the routes below have to pass through login.
     */
    @Before
    fun loggedOut() = AppInfoManager.logout()

    /**
     * Collects, depth first, every descendant of the given class. A matching group comes before
     * its own matching children.
     */
    private fun <T : View> ViewGroup.find(cls: Class<T>): List<T> = (0 until childCount).flatMap {
        val v = getChildAt(it)
        (if (cls.isInstance(v)) listOf(cls.cast(v)) else emptyList()) + ((v as? ViewGroup)?.find(cls) ?: emptyList())
    }

    @Test
    fun aLoginRouteSendsALoggedOutUserToOneKeyLogin() {
        backend()
        System.setProperty("quicklogin.phone", "13600008765")
        try {
            // The route is launched while logged out, so the screen started next must be
            // OneKeyLoginActivity.
            AStarter.launch(RuntimeEnvironment.getApplication(), "/main/suggest")
            val controller = started<OneKeyLoginActivity>().setup()
            val page = started<QuickLoginPageActivity>().setup().get()
            val root = page.window.decorView as ViewGroup
            // The first ImageView whose direct parent is a LinearLayout is tapped before login.
            // The button is matched by its label, and single() fails if that label is missing or
            // appears twice.
            root.find(ImageView::class.java).first { it.parent is LinearLayout }.performClick()
            root.find(Button::class.java).single { it.text == "一键登录" }.performClick()
            // Both the one-key screen and the quick-login page must close.
            waitFor { controller.get().isFinishing && page.isFinishing }
            controller.destroy()
        } finally {
            System.clearProperty("quicklogin.phone")
        }
        // 13600008765 gives "用户8765", the last four digits after the prefix.
        assertEquals("用户8765", mineUser())
    }

    @Test
    fun aPrefetchErrorOpensCodeLogin() {
        backend()
        System.setProperty("quicklogin.fail", "true")
        try {
            val controller = Robolectric.buildActivity(OneKeyLoginActivity::class.java).setup()
            // The code login screen must be among the started activities when the prefetch fails.
            started<LoginActivity>()
            waitFor { controller.get().isFinishing }
            controller.destroy()
        } finally {
            System.clearProperty("quicklogin.fail")
        }
    }
}
