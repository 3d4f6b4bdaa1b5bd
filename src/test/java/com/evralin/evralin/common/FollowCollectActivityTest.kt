/*
 * Robolectric tests of the follow/collect list screen against an in-test backend. Each test logs
 * in and makes its collections through remote before the activity is built, then drives the screen
 * and polls with waitFor, because loading happens asynchronously. The first test covers listing a
 * collected house, opening its detail screen and removing it by swipe-delete. The second covers
 * paging after a logged-out failure and a page whose list is missing.
 */
package com.evralin.evralin.common

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.evralin.evralin.AppTestRunner
import com.evralin.evralin.PHONE
import com.evralin.evralin.R
import com.evralin.evralin.backend
import com.evralin.evralin.common.adapter.FollowCollectAdapter
import com.evralin.evralin.common.viewmodel.FollowCollectVM
import com.evralin.evralin.home.entity.HouseEntityBean
import com.evralin.evralin.login
import com.evralin.evralin.remote
import com.evralin.evralin.utils.updatePageAdapterData
import com.evralin.evralin.waitFor
import com.evralin.lib.base.entity.PageListContainBean
import com.evralin.lib.base.manager.AppInfoManager
import com.evralin.lib.net.utils.ext.createParams
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
class FollowCollectActivityTest {

    @Test
    fun collectedHouseIsListedOpensDetailAndIsRemoved() {
        val server = backend()
        login(server)
        // The house is collected before the activity starts, so the first load should already
        // return H1002.
        runBlocking { remote.houseCollect(createParams().apply { put("houseId", "H1002") }) }
        val activity = Robolectric.buildActivity(FollowCollectActivity::class.java).setup().get()
        val rv = activity.findViewById<RecyclerView>(R.id.rv_contain)
        // findViewById on the RecyclerView searches its rows, so a title appears only once one row
        // is bound.
        waitFor { rv.findViewById<TextView>(R.id.tv_title) != null }

        rv.findViewById<android.view.View>(R.id.cl_content).performClick()
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        // The peek call leaves the intent queued; this call takes it for the check.
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals("com.evralin.evralin.home.ui.HouseDetailActivity", detail.component?.className)

        rv.findViewById<SwipeRevealLayout>(R.id.swipe_contian).open(false)
        rv.findViewById<TextView>(R.id.tv_delete).performClick()
        // Both must hold: the server record is gone and the row has left the list.
        waitFor { server.collections(PHONE).isEmpty() && rv.findViewById<TextView>(R.id.tv_title) == null }
    }

    @Test
    fun aFailedLoadMoreIsAskedForAgainAndAPageWithoutAListAddsNothing() {
        val server = backend()
        login(server)
        // Eleven houses are collected, one more than the first page of ten awaited below, so page
        // 2 holds exactly one.
        runBlocking { (1001..1011).forEach { remote.houseCollect(createParams().apply { put("houseId", "H$it") }) } }
        val activity = Robolectric.buildActivity(FollowCollectActivity::class.java).setup().get()
        val adapter = activity.findViewById<RecyclerView>(R.id.rv_contain).adapter as FollowCollectAdapter
        waitFor { adapter.data.size == 10 }
        val viewModel = ViewModelProvider(activity)[FollowCollectVM::class.java]

        // The session has ended, so page 2 is refused; once logged in again it is asked for again.
        AppInfoManager.logout()
        viewModel.loadMore()
        waitFor { ShadowToast.getTextOfLatestToast() == "登录失效" }
        Thread.sleep(100)
        login(server)
        viewModel.loadMore()
        // Reaching 11 shows that the refused page 2 was fetched again rather than skipped.
        waitFor { adapter.data.size == 11 }

        @Suppress("UNCHECKED_CAST")
        val noList = GsonUtils.fromJson("{}", PageListContainBean::class.java) as PageListContainBean<HouseEntityBean>
        viewModel.updatePageAdapterData(noList, adapter)
        // The count stays at 11: a page without a list neither adds rows nor clears them.
        assertEquals(11, adapter.data.size)
    }
}
