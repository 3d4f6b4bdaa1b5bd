package com.evralin.evralin.common

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AppTestRunner::class)
class BrowseHistoryActivityTest {

    @Test
    fun viewedHouseIsListedAndDeleted() {
        val server = backend()
        login(server)
        runBlocking { remote.getHouseDetail(createParams().apply { put("houseId", "H1001") }) }
        val activity = Robolectric.buildActivity(BrowseHistoryActivity::class.java).setup().get()
        val rv = activity.findViewById<RecyclerView>(R.id.rv_contain)
        waitFor { rv.childCount == 1 && rv.getChildAt(0).findViewById<TextView>(R.id.tv_title) != null }
        val row = rv.getChildAt(0)
        assertTrue(row.findViewById<TextView>(R.id.tv_title).text.endsWith(" | 满五"))

        row.findViewById<TextView>(R.id.tv_delete).performClick()
        waitFor { server.history(PHONE).isEmpty() && rv.findViewById<TextView>(R.id.tv_title) == null }
        assertEquals(emptyList<String>(), server.history(PHONE))
    }
}
