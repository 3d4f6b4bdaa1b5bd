package com.evralin.evralin.home.ui

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.evralin.evralin.AppTestRunner
import com.evralin.evralin.R
import com.evralin.evralin.app
import com.evralin.evralin.backend
import com.evralin.evralin.home.adapter.HomeFragmentAdapter
import com.evralin.evralin.waitFor
import com.evralin.lib.base.entity.KeywordsSearchBean
import com.evralin.lib.base.entity.RegionBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AppTestRunner::class)
class HouseListActivityTest {

    @Test
    fun listsTheHousesOfTheRegionItIsHanded() {
        backend()
        val city = KeywordsSearchBean("310100000000", "上海市", "region", RegionBean("310100000000", "", "", "city"))
        val intent = Intent(app, HouseListActivity::class.java)
            .putExtra("intent_data", Bundle().apply { putSerializable("intent_house_list", city) })
        val list = Robolectric.buildActivity(HouseListActivity::class.java, intent).setup().get()
            .findViewById<RecyclerView>(R.id.rv_contain)
        waitFor { (list.adapter as HomeFragmentAdapter).data.isNotEmpty() }
        assertEquals((2001..2010).map { "H$it" }, (list.adapter as HomeFragmentAdapter).data.map { it.houseId })
    }
}
