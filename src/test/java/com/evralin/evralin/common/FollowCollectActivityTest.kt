package com.evralin.evralin.common

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.evralin.evralin.AppTestRunner
import com.evralin.evralin.PHONE
import com.evralin.evralin.R
import com.evralin.evralin.backend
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
class FollowCollectActivityTest {

    @Test
    fun collectedHouseIsListedOpensDetailAndIsRemoved() {
        val server = backend()
        login(server)
        runBlocking { remote.houseCollect(createParams().apply { put("houseId", "H1002") }) }
        val activity = Robolectric.buildActivity(FollowCollectActivity::class.java).setup().get()
        val rv = activity.findViewById<RecyclerView>(R.id.rv_contain)
        waitFor { rv.findViewById<TextView>(R.id.tv_title) != null }

        rv.findViewById<android.view.View>(R.id.cl_content).performClick()
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals("com.evralin.evralin.home.ui.HouseDetailActivity", detail.component?.className)

        rv.findViewById<SwipeRevealLayout>(R.id.swipe_contian).open(false)
        rv.findViewById<TextView>(R.id.tv_delete).performClick()
        waitFor { server.collections(PHONE).isEmpty() && rv.findViewById<TextView>(R.id.tv_title) == null }
    }
}
