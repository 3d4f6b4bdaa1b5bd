/*
 * Tests the surroundings screen for one house. The house bean arrives under "intent_house_item". A
 * fragment inside the screen lists nearby places, each of which must lie within 5 km of the house.
 * Tapping the first row must move the map camera to that place at zoom 16.
 */
package com.evralin.evralin.home.ui

import android.content.Intent
import android.location.Location
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.services.core.PoiItemV2
import com.evralin.evralin.AppTestRunner
import com.evralin.evralin.R
import com.evralin.evralin.backend
import com.evralin.evralin.home.adapter.SelectHouseZBAdapter
import com.evralin.evralin.home.entity.HouseEntityBean
import com.evralin.evralin.home.fragment.HouseDetailZBFragment
import com.evralin.evralin.waitFor
import com.evralin.lib.base.module.view.BaseGaoDeMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class MapZhouBianActivityTest {

    @Test
    fun listsSchoolsNearTheHouseAndATapMovesTheMapToOne() {
        backend()
        val house = HouseEntityBean(houseId = "H1001", communityName = "景山花园", latitude = 39.9262, longitude = 116.4021)
        val intent = Intent(RuntimeEnvironment.getApplication(), MapZhouBianActivity::class.java)
            .putExtra("intent_data", bundleOf("intent_house_item" to house))
        val activity = Robolectric.buildActivity(MapZhouBianActivity::class.java, intent).setup().get()
        // This is assigned inside the wait lambda once the fragment's list exists, and read after
        // the wait ends.
        lateinit var list: RecyclerView
        waitFor {
            val page = activity.supportFragmentManager.fragments.filterIsInstance<HouseDetailZBFragment>().firstOrNull()
            // While the fragment, its view or the list is missing, the chain yields null. null !=
            // null is false, so the wait keeps polling until row 0 is laid out.
            page?.view?.findViewById<RecyclerView>(R.id.rv_contain)?.also { list = it }?.findViewHolderForAdapterPosition(0) != null
        }
        val pois: List<PoiItemV2> = (list.adapter as SelectHouseZBAdapter).data
        assertTrue(pois.size in 1..6)
        // `distanceBetween` writes its result into index 0 of this array, which is reused for
        // every place.
        val metres = FloatArray(1)
        pois.forEach {
            Location.distanceBetween(house.latitude, house.longitude, it.latLonPoint.latitude, it.latLonPoint.longitude, metres)
            // The place title and distance go into the failure message, so a far result shows
            // which place it was.
            assertTrue("${it.title} ${metres[0]}", metres[0] <= 5000)
        }

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val map = activity.findViewById<BaseGaoDeMap>(R.id.gd_map).map
        // The camera target is set from the same double, so exact equality on latitude ends the
        // wait; longitude is compared with a tolerance instead.
        waitFor { map.cameraPosition.target.latitude == pois[0].latLonPoint.latitude }
        assertEquals(pois[0].latLonPoint.longitude, map.cameraPosition.target.longitude, 1e-9)
        assertEquals(16f, map.cameraPosition.zoom)
    }
}
