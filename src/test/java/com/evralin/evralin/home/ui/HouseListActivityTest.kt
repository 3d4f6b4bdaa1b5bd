/*
 * Tests of the house list screen when it is given a city through the "intent_data" bundle instead
 * of using the app's current city. One test checks that the screen lists that city's houses. The
 * other opens the area filter, picks a district and confirms, then checks that the list narrows.
 * Each test polls the adapter until data arrives.
 */
package com.evralin.evralin.home.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evralin.evralin.AppTestRunner
import com.evralin.evralin.R
import com.evralin.evralin.app
import com.evralin.evralin.backend
import com.evralin.evralin.clickRow
import com.evralin.evralin.home.adapter.HomeFragmentAdapter
import com.evralin.evralin.home.weight.adapter.SelectViewAreaItem2Adapter
import com.evralin.evralin.waitFor
import com.evralin.lib.base.entity.KeywordsSearchBean
import com.evralin.lib.base.entity.RegionBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AppTestRunner::class)
class HouseListActivityTest {

    /** The list for Shanghai, while the app's current city stays Beijing. */
    private fun shanghai(): HouseListActivity {
        // Called only for its effect of bringing up the backend; the return value is not used.
        backend()
        // This is a "region" search result wrapping a city-level region. The expected houses
        // differ from the current city's, so the list must take its region from this bean.
        val city = KeywordsSearchBean("310100000000", "上海市", "region", RegionBean("310100000000", "", "", "city"))
        val intent = Intent(app, HouseListActivity::class.java)
            .putExtra("intent_data", Bundle().apply { putSerializable("intent_house_list", city) })
        return Robolectric.buildActivity(HouseListActivity::class.java, intent).setup().get()
    }

    /**
     * Gives the house ids in adapter order, which the assertions compare exactly.
     */
    private fun HouseListActivity.houses() = (findViewById<RecyclerView>(R.id.rv_contain).adapter as HomeFragmentAdapter).data.map { it.houseId }

    @Test
    fun listsTheHousesOfTheRegionItIsHanded() {
        val list = shanghai()
        waitFor { list.houses().isNotEmpty() }
        assertEquals((2001..2010).map { "H$it" }, list.houses())
    }

    @Test
    fun aDistrictNarrowsTheListWithinItsCity() {
        val list = shanghai()
        waitFor { list.houses().isNotEmpty() }
        list.findViewById<View>(R.id.fl_area).performClick()
        val areas = list.findViewById<RecyclerView>(R.id.rv_area_item2)
        // The test waits for more than two rows, by which point the district rows have loaded.
        waitFor { areas.adapter!!.itemCount > 2 }
        // The district is found by name rather than by a fixed position, so the test does not
        // depend on district order.
        areas.clickRow((areas.adapter as SelectViewAreaItem2Adapter).data.indexOfFirst { it.districtName == "徐汇区" })
        list.findViewById<View>(R.id.tv_comfirm).performClick()
        waitFor { list.houses() == (2001..2004).map { "H$it" } }
    }
}
