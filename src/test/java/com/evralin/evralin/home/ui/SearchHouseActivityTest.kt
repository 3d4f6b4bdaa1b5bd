/*
 * Checks that typing "三里屯" into the search field, with no button pressed, fills the result list
 * with H1015 to H1017 in that order and shows the `hsv_contain` view.
 */
package com.evralin.evralin.home.ui

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.evralin.evralin.AppTestRunner
import com.evralin.evralin.R
import com.evralin.evralin.backend
import com.evralin.evralin.home.adapter.HomeFragmentAdapter
import com.evralin.evralin.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AppTestRunner::class)
class SearchHouseActivityTest {

    @Test
    fun aKeywordFindsItsHouses() {
        backend()
        val search = Robolectric.buildActivity(SearchHouseActivity::class.java).setup().get()
        search.findViewById<EditText>(R.id.ed_input).setText("三里屯")
        val list = search.findViewById<RecyclerView>(R.id.rv_contain)
        // The search runs after the text changes, so the test polls until results appear.
        waitFor { (list.adapter as HomeFragmentAdapter).data.isNotEmpty() }
        assertEquals(listOf("H1015", "H1016", "H1017"), (list.adapter as HomeFragmentAdapter).data.map { it.houseId })
        assertEquals(View.VISIBLE, search.findViewById<View>(R.id.hsv_contain).visibility)
    }
}
