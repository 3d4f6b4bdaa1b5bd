/*
 * Checks that HomeActivity loads the current city's districts with their streets into
 * AppInfoManager. It also checks that back must be pressed twice to leave: the first press only
 * shows a toast, and the second starts the home-category intent. After recreation, only the shown
 * HomeFragment may remain in the fragment manager.
 */
package com.evralin.evralin.home

import android.content.Intent
import com.evralin.evralin.AppTestRunner
import com.evralin.evralin.backend
import com.evralin.evralin.home.fragment.HomeFragment
import com.evralin.evralin.lastToast
import com.evralin.evralin.waitFor
import com.evralin.lib.base.entity.MapCityAllBean
import com.evralin.lib.base.manager.AppInfoManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class HomeActivityTest {

    @Test
    fun cachesTheCitysDistrictsAndStreetsAndLeavesOnTheSecondBack() {
        backend()
        // An empty address means any district data must come from this launch.
        AppInfoManager.currentAddress = MapCityAllBean()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Waits until every district has streets. The "== true" treats a null district list as not
        // done.
        waitFor { AppInfoManager.currentAddress.district?.all { !it.streets.isNullOrEmpty() } == true }
        assertTrue(AppInfoManager.currentAddress.district!!.any { it.districtName == "朝阳区" })

        home.onBackPressed()
        assertEquals("再次操作退出app!", lastToast())
        // The first back press only warns and starts nothing.
        assertNull(shadowOf(home).nextStartedActivity)
        home.onBackPressed()
        // The second back press leaves by starting an intent in the HOME category.
        assertTrue(shadowOf(home).nextStartedActivity.hasCategory(Intent.CATEGORY_HOME))
    }

    @Test
    fun aRecreatedHomeHoldsOnlyTheFragmentItShows() {
        backend()
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        waitFor { true }
        controller.recreate()
        waitFor { true }
        val fragments = controller.get().supportFragmentManager.fragments
        // Comparing the whole list fails if recreation restores a duplicate or keeps a hidden
        // fragment.
        assertEquals(listOf(HomeFragment::class.java), fragments.map { it.javaClass })
    }
}
