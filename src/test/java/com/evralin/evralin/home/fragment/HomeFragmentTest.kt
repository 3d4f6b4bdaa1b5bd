/*
 * Hosts the home tab in a plain activity against the test backend and checks the house list and
 * its filters. @Before waits for the first page. The helpers read the list's real houses, find
 * rows by their text, and open a filter panel through the header's tab. Each test then checks the
 * first page and banners, the district and price filters, the empty view, paging, or a city
 * change. The city change pauses the host around the city picker, and resuming the host reloads
 * the list for the new city.
 */
package com.evralin.evralin.home.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.evralin.evralin.AppTestRunner
import com.evralin.evralin.R
import com.evralin.evralin.backend
import com.evralin.evralin.common.SelectAddressActivity
import com.evralin.evralin.home.adapter.HomeFragmentAdapter
import com.evralin.evralin.started
import com.evralin.evralin.waitFor
import com.evralin.evralin.weight.MyViewFlipper
import com.evralin.lib.base.manager.AppInfoManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

@RunWith(AppTestRunner::class)
class HomeFragmentTest {

    private lateinit var host: ActivityController<AppCompatActivity>

    /**
     * The first page of the current city: 10 ids, H1001 to H1010.
     */
    private val beijing = (1001..1010).map { "H$it" }

    /** Home tab hosted in a plain activity, after its first page came in. */
    @Before
    fun home() {
        backend()
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        // commitNow builds the fragment's views at once, so the lookups can start straight away.
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, HomeFragment.newsInstance()).commitNow()
        waitFor { houses().isNotEmpty() }
    }

    /**
     * The cast is unchecked. A nullable T lets a caller check that a view is absent.
     */
    private fun <T : View?> view(id: Int): T = host.get().findViewById<View>(id) as T

    /**
     * Entries whose isEmpty is true are left out, so counts and ids cover real houses only.
     */
    private fun houses() = (view<RecyclerView>(R.id.rv_contain).adapter as HomeFragmentAdapter).data.filter { !it.isEmpty }

    /**
     * Depth first, this returns the first TextView whose full text equals the given text. Other
     * view types give null.
     */
    private fun find(root: View, text: String): View? = when (root) {
        is TextView -> root.takeIf { it.text.toString() == text }
        is ViewGroup -> root.children.firstNotNullOfOrNull { find(it, text) }
        else -> null
    }

    /** Taps the list row under [root] that shows [text], once it is laid out. */
    private fun tapRow(root: View, text: String) {
        waitFor { find(root, text) != null }
        var row = find(root, text)!!
        // Climbs to the direct child of a RecyclerView, which is the row that takes the click.
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
    }

    /** Opens a filter panel as a user does: the tab of the header's bar, which hands over to the floating bar. */
    private fun openFilter(tab: Int): View {
        // The tab is clicked in the header's bar. The panel then opens in the floating bar, which
        // is returned so rows and the confirm button can be found inside it.
        view<View>(R.id.hsv_child_contain).findViewById<View>(tab).performClick()
        val floating = view<View>(R.id.hsv_contain)
        waitFor { floating.isShown }
        return floating
    }

    @Test
    fun showsTheCurrentCitysHousesAndBanners() {
        assertEquals(beijing, houses().map { it.houseId })
        // The banner must hold 3 items and the flipper 2 notices.
        assertEquals(3, view<Banner<*, *>>(R.id.iv_mid_banner).realCount)
        val flipper = view<MyViewFlipper>(R.id.vp_contain)
        assertEquals("全部房源均经实地核验，支持VR看房", (flipper.getChildAt(0).findViewById<TextView>(R.id.tv_content)).text)
        assertEquals(2, flipper.childCount)
    }

    @Test
    fun districtThenPriceNarrowTheList() {
        var bar = openFilter(R.id.fl_area)
        tapRow(bar, "朝阳区")
        bar.findViewById<View>(R.id.tv_comfirm).performClick()
        // The district panel applies only on confirm, giving 10 houses, all in that district.
        waitFor { houses().size == 10 && houses().all { it.districtName == "朝阳区" } }
        assertEquals("朝阳区", view<View>(R.id.hsv_child_contain).findViewById<TextView>(R.id.tv_area).text)

        bar = openFilter(R.id.fl_price)
        // The price panel has no confirm press here, so the tap on the row applies the range.
        tapRow(bar, "250-350万")
        // Only H1018 falls in both the district and the 250–350 range.
        waitFor { houses().map { it.houseId } == listOf("H1018") }
        assertEquals("250-350万", view<View>(R.id.hsv_child_contain).findViewById<TextView>(R.id.tv_price).text)
    }

    @Test
    fun aDistrictWithoutHousesShowsTheEmptyView() {
        val bar = openFilter(R.id.fl_area)
        tapRow(bar, "丰台区")
        bar.findViewById<View>(R.id.tv_comfirm).performClick()
        // The nullable lookup stops a missing empty view from throwing, so the wait simply keeps
        // polling.
        waitFor { houses().isEmpty() && view<View?>(R.id.iv_no_message)?.isShown == true }
    }

    @Test
    fun loadMoreBringsTheNextPages() {
        val refresh = view<SmartRefreshLayout>(R.id.srl_contain)
        // The load is retried until it starts. The pages then bring the list from 10 to 20 houses
        // and from 20 to 28, so the last page holds 8.
        waitFor { refresh.autoLoadMore() }
        waitFor { houses().size == 20 }
        waitFor { refresh.autoLoadMore() }
        waitFor { houses().size == 28 }
        assertEquals((1001..1028).map { "H$it" }, houses().map { it.houseId })
    }

    @Test
    fun anotherCityReloadsHome() {
        view<View>(R.id.tv_select_address).performClick()
        // The host is paused while the city picker is on top, so that resuming it brings the
        // return to home.
        host.pause()
        val select = started<SelectAddressActivity>().setup().get()
        tapRow(select.findViewById(R.id.rv_contain), "上海市")
        assertTrue(select.isFinishing)
        // Choosing a city finishes the picker and stores that city's code as the current address.
        assertEquals("310100000000", AppInfoManager.currentAddress.cityCode)

        host.resume()
        // After resume, the list must hold 10 houses with none left from the first city.
        waitFor { houses().size == 10 && houses().none { it.houseId in beijing } }
        assertEquals("上海市", view<TextView>(R.id.tv_select_address).text)
    }
}
