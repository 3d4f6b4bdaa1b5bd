/*
 * Robolectric tests of the house detail screen, run as a logged-in user against the backend built
 * by `backend()`. The `open` helper starts the screen from an intent whose "intent_data" bundle
 * holds either a house bean or a bare id string. It then waits for the agent name to appear, which
 * shows the detail load has finished. Each test then reads views or taps buttons. It checks the
 * result in the server's stored collections, in the last request handed to the WeChat API, or in
 * the last toast shown.
 */
package com.evralin.evralin.home.ui

import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.evralin.evralin.AppTestRunner
import com.evralin.evralin.PHONE
import com.evralin.evralin.R
import com.evralin.evralin.backend
import com.evralin.evralin.home.entity.HouseEntityBean
import com.evralin.evralin.home.viewmodel.HouseDetailVM
import com.evralin.evralin.lastToast
import com.evralin.evralin.login
import com.evralin.evralin.remote
import com.evralin.evralin.waitFor
import com.evralin.lib.base.module.view.BaseGaoDeMap
import com.evralin.lib.net.utils.ext.createParams
import com.blankj.utilcode.util.TimeUtils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.youth.banner.Banner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.TimeZone

@RunWith(AppTestRunner::class)
class HouseDetailActivityTest {
    /**
     * Built with each test instance, so every test gets its own server. `open` logs in against it,
     * and the collection tests read their results back from it.
     */
    private val server = backend()

    /** Logs in and opens the detail of H1001 (景山花园, agent 王磊) as a list row does, or by its id string. */
    private fun open(extra: Pair<String, Any> = "intent_house_item" to HouseEntityBean(houseId = "H1001")): HouseDetailActivity {
        login(server)
        val intent = Intent(RuntimeEnvironment.getApplication(), HouseDetailActivity::class.java)
            .putExtra("intent_data", bundleOf(extra))
        val activity = Robolectric.buildActivity(HouseDetailActivity::class.java, intent).setup().get()
        // The detail arrives after `setup()` returns, so the fields would still be empty if the
        // test read them at once; the agent name serves as the signal that the load is done.
        waitFor { activity.text(R.id.tv_intermediary_name) == "王磊" }
        return activity
    }

    private fun HouseDetailActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * The device clock's local hour becomes [hour] for the dial check, which formats Date() with
     * TimeUtils' "yyyy-MM-dd HH" formatter (made once, so its zone is set rather than the default).
     */
    private fun localHour(hour: Int) {
        // Whole hours since the epoch, taken modulo 24, give the current UTC hour.
        val utc = (System.currentTimeMillis() / 3_600_000 % 24).toInt()
        // This keeps the offset in -12..11 so it forms a valid GMT zone. For example, with hour 6
        // at UTC hour 20: floorMod(6 - 20 + 12, 24) = 22, and 22 - 12 = +10. Then 20 + 10 = 30,
        // which is 06 the next day.
        val offset = Math.floorMod(hour - utc + 12, 24) - 12
        // "%+03d" prints a sign and two digits, so +10 becomes "GMT+10:00" and -5 becomes
        // "GMT-05:00". Only this cached formatter's zone changes, not the JVM default zone.
        TimeUtils.getSafeDateFormat("yyyy-MM-dd HH").timeZone = TimeZone.getTimeZone(String.format("GMT%+03d:00", offset))
    }

    @Test
    fun showsTheHousesData() {
        val activity = open()
        assertEquals("980", activity.text(R.id.tv_price))
        assertEquals("90", activity.text(R.id.tv_area))
        assertEquals("2室1厅1卫", activity.text(R.id.tv_house_type))
        assertEquals("景山花园", activity.text(R.id.tv_address_detail))
        assertEquals("精装", activity.text(R.id.tv_decoration))
        assertEquals("满五", activity.text(R.id.tv_age_limit))
        assertEquals("2015/03/12", activity.text(R.id.tv_pre_time))
        // The banner counts three house images, not counting any loop copies it adds.
        assertEquals(3, activity.findViewById<Banner<*, *>>(R.id.banner_contain).realCount)
        // The map is centred on the house's latitude at street-level zoom 16.
        val camera = activity.findViewById<BaseGaoDeMap>(R.id.gd_map).map.cameraPosition
        assertEquals(39.9262, camera.target.latitude, 1e-6)
        assertEquals(16f, camera.zoom)
    }

    @Test
    fun collectingShowsInTheCollectionCountAndList() {
        val activity = open()
        val collect = activity.findViewById<View>(R.id.iv_collect)
        collect.performClick()
        // The selected state flips only after the collect call returns, so the test waits for it.
        waitFor { collect.isSelected }
        assertEquals(listOf("H1001"), server.collections(PHONE))
        // The remote calls are suspend functions. The test checks that both the history count and
        // page 1 of the collect list show the new collection.
        runBlocking {
            assertEquals(1, remote.historyList(createParams()).data!!.collectionCount)
            val list = remote.getHouseCollectList(createParams().apply { put("pageNum", 1); put("pageSize", 10) })
            assertEquals("H1001", list.data!!.community.single().houseId)
        }
        // A second tap on the same button removes the collection again.
        collect.performClick()
        waitFor { !collect.isSelected }
        assertTrue(server.collections(PHONE).isEmpty())
    }

    @Test
    fun aScreenOpenedByIdCollectsToo() {
        // Opening with only an id string takes the path where the screen has no bean yet. The
        // collect button must still send H1001.
        val collect = open("intent_house_item_id" to "H1001").findViewById<View>(R.id.iv_collect)
        collect.performClick()
        waitFor { collect.isSelected }
        assertEquals(listOf("H1001"), server.collections(PHONE))
    }

    @Test
    fun shareReachesWeChatWithAThumbnail() {
        // A package named like WeChat is registered in the shadow package manager, so WeChat
        // counts as installed when share is tapped.
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        val activity = open()
        activity.findViewById<View>(R.id.iv_share).performClick()
        val req = WXAPIFactory.lastRequest as SendMessageToWX.Req
        assertEquals("980万 | 90m² | 2室1厅1卫 | 景山花园", req.message.title)
        assertEquals("https://api.service.example/share/H1001", (req.message.mediaObject as WXWebpageObject).webpageUrl)
        assertTrue(req.message.thumbData.isNotEmpty())

        // A house without a price is shared too, with no price in its title.
        ViewModelProvider(activity)[HouseDetailVM::class.java].mDataLD.value = HouseEntityBean(houseId = "H1001", sellingPrice = "")
        activity.findViewById<View>(R.id.iv_share).performClick()
        assertTrue((WXAPIFactory.lastRequest as SendMessageToWX.Req).message.title.startsWith("万 | 0m²"))
    }

    @Test
    fun dialIsRefusedOutsideItsHours() {
        val activity = open()
        // The clock is set to 06:00 before the tap, because the dial check reads the hour at click
        // time. 6 falls outside 8 to 23.
        localHour(6)
        activity.findViewById<View>(R.id.tv_phone_link).performClick()
        waitFor { lastToast() == "请在8点到23点时间内咨询！" }
        // A refused dial must open no confirmation dialog and start no dialer.
        assertNull(ShadowDialog.getLatestDialog())
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
