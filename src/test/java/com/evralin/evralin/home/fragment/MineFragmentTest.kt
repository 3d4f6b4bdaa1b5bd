/*
 * Checks the counts on the mine tab and where its rows lead. Browsing one house and collecting
 * another through the remote API must show as 1 and 1. Removing the collection and then pausing
 * and resuming the host must bring the follow count to 0. Each row must start its screen, and the
 * policy row must start the web screen with the "隐私政策" bean.
 */
package com.evralin.evralin.home.fragment

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.evralin.evralin.AppTestRunner
import com.evralin.evralin.R
import com.evralin.evralin.backend
import com.evralin.evralin.common.entity.WebCommonBean
import com.evralin.evralin.login
import com.evralin.evralin.remote
import com.evralin.evralin.waitFor
import com.evralin.lib.net.utils.ext.createParams
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class MineFragmentTest {

    @Test
    fun countsFollowAndRowsOpenTheirScreens() {
        login(backend())
        runBlocking {
            // Opening a house's detail counts as a browse, and houseCollect adds a followed house.
            remote.getHouseDetail(createParams().apply { put("houseId", "H1001") })
            remote.houseCollect(createParams().apply { put("houseId", "H1002") })
        }
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, MineFragment()).commitNow()
        fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
        waitFor { text(R.id.tv_browse_history) == "1" && text(R.id.tv_follow_collect) == "1" }

        runBlocking { remote.houseCollectRemove(createParams().apply { put("houseId", "H1002") }) }
        // The count is expected to change only after a pause and resume.
        controller.pause().resume()
        waitFor { text(R.id.tv_follow_collect) == "0" }

        // Clicks a row and returns the short class name of the activity it started. That name is
        // relative to the package, hence the leading dot.
        fun opens(row: Int) = activity.findViewById<View>(row).performClick().let {
            shadowOf(activity).nextStartedActivity.component!!.shortClassName
        }
        assertEquals(".common.FollowCollectActivity", opens(R.id.ll_follow_collect))
        assertEquals(".common.BrowseHistoryActivity", opens(R.id.ll_browse_history))
        assertEquals(".common.AboutMeActivity", opens(R.id.ll_about_me))
        activity.findViewById<View>(R.id.ll_partol).performClick()
        val web = shadowOf(activity).nextStartedActivity
        assertEquals(".common.WebCommonActivity", web.component!!.shortClassName)
        // The web bean sits in the bundle under "intent_data", keyed like the one WebPagesTest
        // passes on the route.
        val bean = web.getBundleExtra("intent_data")!!.getSerializable("intent_web_common_item") as WebCommonBean
        assertEquals("隐私政策", bean.title)
    }
}
