/*
 * Checks the base screens' overlays on two real activities. On JoinMeActivity, view_trans_loading
 * must show while a commit request runs and then disappear. On HomeActivity, the no-data and
 * network-error views must show on demand, and a tap on the error view must end with
 * currentAddress gaining a district.
 */
package com.evralin.lib.base.view

import android.view.View
import android.widget.EditText
import com.evralin.evralin.AppTestRunner
import com.evralin.evralin.R
import com.evralin.evralin.backend
import com.evralin.evralin.common.JoinMeActivity
import com.evralin.evralin.home.HomeActivity
import com.evralin.evralin.waitFor
import com.evralin.lib.base.entity.MapCityAllBean
import com.evralin.lib.base.manager.AppInfoManager
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** The base screens' overlays, through real screens. */
@RunWith(AppTestRunner::class)
class BaseScreenTest {

    /**
     * True only when the view exists and it and every ancestor are visible, as View.isShown
     * defines.
     */
    private fun View.shows(id: Int) = findViewById<View>(id)?.isShown == true

    @Test
    fun transLoadingShowsWhileTheRequestRuns() {
        val server = backend()
        val activity = Robolectric.buildActivity(JoinMeActivity::class.java).setup().get()
        val root = activity.window.decorView
        activity.findViewById<EditText>(R.id.ed_contract).setText("张三")
        activity.findViewById<EditText>(R.id.ed_contract_phone).setText("13900004444")
        // The overlay must appear while the server's lock is held, and the wait below requires it
        // to go once the lock is released.
        synchronized(server) {
            activity.findViewById<View>(R.id.tv_commit).performClick()
            waitFor { root.shows(R.id.view_trans_loading) }
        }
        waitFor { !root.shows(R.id.view_trans_loading) }
    }

    @Test
    fun noDataAndNetErrorOverlaysAndRetryRunsInitDataAgain() {
        backend()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val root = home.window.decorView
        home.showNoDataView(true)
        assertTrue(root.shows(R.id.view_no_data))
        home.showNoDataView(false)
        home.showNetWorkErrView(true)
        assertTrue(root.shows(R.id.view_net_error))

        // Blanking the address means the wait below passes only after a new load fills in a
        // district.
        AppInfoManager.currentAddress = MapCityAllBean()
        root.findViewById<View>(R.id.view_net_error).performClick()
        waitFor { !AppInfoManager.currentAddress.district.isNullOrEmpty() }
    }
}
