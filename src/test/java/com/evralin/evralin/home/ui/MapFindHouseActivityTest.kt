/*
 * Checks the map-based house search. It opens on the current city's district points, and a tap on
 * a point's marker fills the bottom list with that district's houses. The tap is sent as real
 * DOWN/UP touch events on the inner map view at the marker's screen position. After that, the test
 * checks the header, the row count and the price text. It also checks that tapping a row starts
 * the detail screen with the house bean under "intent_house_item".
 */
package com.evralin.evralin.home.ui

import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evralin.evralin.AppTestRunner
import com.evralin.evralin.R
import com.evralin.evralin.backend
import com.evralin.evralin.home.adapter.MapHouseAdapter
import com.evralin.evralin.home.entity.HouseEntityBean
import com.evralin.evralin.login
import com.evralin.evralin.waitFor
import com.evralin.lib.base.entity.MapHousePointBean
import com.evralin.lib.base.module.view.BaseGaoDeMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class MapFindHouseActivityTest {

    @Test
    fun theViewportGivesMarkersAndAMarkerListsItsHouses() {
        login(backend())
        val activity = Robolectric.buildActivity(MapFindHouseActivity::class.java).setup().get()
        val gdMap = activity.findViewById<BaseGaoDeMap>(R.id.gd_map)
        val map = gdMap.map
        // The current city (北京市 by default) opens at zoom 11: one point a district, two markers a point.
        waitFor { map.mapScreenMarkers.size == 8 }
        assertEquals(11f, map.cameraPosition.zoom)
        // Only some markers carry a point bean. `mapNotNull` drops the second marker of each
        // point, so the 8 markers give 4 points.
        val points = map.mapScreenMarkers.mapNotNull { it.`object` as? MapHousePointBean }
        assertEquals(setOf("东城区", "西城区", "朝阳区", "海淀区"), points.map { it.name }.toSet())

        val point = points.first { it.name == "东城区" }
        val marker = map.mapScreenMarkers.first { it.`object` == point }
        // The marker's map position is converted to a screen pixel so a touch can be aimed at it.
        val at = map.projection.toScreenLocation(marker.options.position)
        val time = SystemClock.uptimeMillis()
        // The touch lands 2 px above the marker's position rather than exactly on it. DOWN
        // followed by UP 50 ms later forms a tap.
        gdMap.binding.gdMap.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, at.x.toFloat(), at.y - 2f, 0))
        gdMap.binding.gdMap.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, at.x.toFloat(), at.y - 2f, 0))
        val list = activity.findViewById<RecyclerView>(R.id.rv_contain)
        val houses = (list.adapter as MapHouseAdapter).data
        // The test waits for the data and for row 0 to be laid out, because the test later reads
        // that row's view.
        waitFor { houses.isNotEmpty() && list.findViewHolderForAdapterPosition(0) != null }
        assertEquals("东城区", activity.findViewById<TextView>(R.id.tv_estate_title).text)
        assertEquals("共${point.total}套房源", activity.findViewById<TextView>(R.id.tv_house_count).text)
        // One page shows at most 10 houses, so a district with 25 houses gives 10 rows and one
        // with 4 gives 4.
        assertEquals(minOf(point.total.toInt(), 10), houses.size)
        assertTrue(houses.all { it.districtName == "东城区" })

        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(row.findViewById<TextView>(R.id.tv_old_price).text.endsWith("万/m²"))
        row.performClick()
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(HouseDetailActivity::class.java.name, detail.component!!.className)
        // This is the same bundle shape that the detail screen's tests open it with.
        assertEquals(houses[0].houseId, (detail.getBundleExtra("intent_data")!!.getSerializable("intent_house_item") as HouseEntityBean).houseId)
    }
}
