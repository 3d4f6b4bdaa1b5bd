/*
 * Runs the splash screen from the launcher intent. It checks the consent dialog on a fresh
 * install, the path to home, and that home's tabs switch. A second launch must skip the dialog.
 * Confirming the dialog stores false under SP_PAOTAL_MAIN and leads to HomeActivity. Cancelling
 * leaves the flag unset and exits the process, which the second test traps with a SecurityManager.
 */
package com.evralin.evralin.common

import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.evralin.evralin.dialog
import com.evralin.evralin.started
import com.evralin.evralin.waitFor
import com.google.android.material.tabs.TabLayout
import com.evralin.evralin.AppTestRunner
import com.evralin.evralin.R
import com.evralin.evralin.home.HomeActivity
import com.evralin.evralin.home.fragment.HomeFragment
import com.evralin.evralin.home.fragment.MineFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(AppTestRunner::class)
class SplashActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    /** blankj SPUtils keeps its preferences across tests: a fresh install starts empty. */
    @Before
    fun freshInstall() = SPUtils.getInstance().clear()

    /**
     * The intent comes from the package manager, so the splash runs as it does from the launcher.
     * The !! fails if the package has no launcher activity.
     */
    private fun launch(): SplashActivity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
    }

    @Test
    fun consentThenHomeWithBothTabsAndNoDialogNextTime() {
        val splash = launch()
        val consent = dialog()
        consent.findViewById<View>(R.id.tv_confirm).performClick()
        // The default of true means a missing key reads as "not yet agreed". After confirming, the
        // stored value must be false.
        assertFalse(SPUtils.getInstance().getBoolean(SplashActivity.SP_PAOTAL_MAIN, true))
        val next = started<HomeActivity>()
        waitFor { splash.isFinishing }

        val home = next.setup().get()
        // Home must first show HomeFragment. Tab index 1 must then show MineFragment.
        waitFor { home.supportFragmentManager.fragments.any { it is HomeFragment && it.isVisible } }
        home.findViewById<TabLayout>(R.id.tab_navigation).getTabAt(1)!!.select()
        waitFor { home.supportFragmentManager.fragments.any { it is MineFragment && it.isVisible } }

        // Clears the dialog recorded on the first launch, so the null check below reflects the
        // second launch only.
        ShadowDialog.reset()
        launch()
        waitFor { true }
        assertNull(ShadowDialog.getLatestDialog())
        // On the second launch the splash goes straight to HomeActivity.
        assertEquals(HomeActivity::class.java.name, started<HomeActivity>().intent.component!!.className)
    }

    /** AppUtils.exitApp finishes every screen, then exits the process: the exit is caught here. */
    @Test
    fun cancelLeavesTheApp() {
        val splash = launch()
        val cancel = dialog().findViewById<View>(R.id.tv_cancel)
        // The permission check is overridden to allow everything, so only exit is blocked.
        // checkExit throws with the status in the message, so System.exit surfaces as an exception
        // that runCatching holds.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: java.security.Permission) {}
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
        })
        val exit = runCatching { cancel.performClick() }.exceptionOrNull()
        // The manager is removed before the assertions, so a failing assertion cannot leave exits
        // blocked for later tests.
        System.setSecurityManager(null)
        assertEquals("exit 0", exit?.message)
        assertTrue(splash.isFinishing)
        // Cancelling must not store consent, so the dialog appears again on the next launch.
        assertTrue(SPUtils.getInstance().getBoolean(SplashActivity.SP_PAOTAL_MAIN, true))
    }
}
