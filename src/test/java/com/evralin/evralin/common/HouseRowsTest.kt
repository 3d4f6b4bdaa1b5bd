/*
 * Checks that each of the four house-list adapters binds a row's price from that row's own house,
 * and clears the price when the row is reused for a house with an empty price. Each adapter gets a
 * fresh RecyclerView in a Robolectric-built activity and two houses. The list is measured and laid
 * out so that row 0 exists. Its tv_price is read, and then the same holder is bound to position 1.
 */
package com.evralin.evralin.common

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evralin.evralin.AppTestRunner
import com.evralin.evralin.R
import com.evralin.evralin.common.adapter.BrowseHistoryAdapter
import com.evralin.evralin.common.adapter.FollowCollectAdapter
import com.evralin.evralin.home.adapter.HomeFragmentAdapter
import com.evralin.evralin.home.adapter.MapHouseAdapter
import com.evralin.evralin.home.entity.HouseEntityBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** The house rows of the home, map, collection and history lists. */
@RunWith(AppTestRunner::class)
class HouseRowsTest {

    @Test
    fun aRowShowsItsOwnHousesPriceRoundedByTheFirstDecimal() {
        // The activity supplies the context that the RecyclerView and its LinearLayoutManager
        // need.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The out-projection lets adapters with different holder subtypes share one list. The
        // unchecked cast in the loop then allows onBindViewHolder to be called with a plain
        // BaseViewHolder.
        val adapters: List<BaseQuickAdapter<HouseEntityBean, out BaseViewHolder>> =
            listOf(HomeFragmentAdapter(), MapHouseAdapter(), FollowCollectAdapter {}, BrowseHistoryAdapter {})
        for (adapter in adapters) {
            @Suppress("UNCHECKED_CAST")
            adapter as BaseQuickAdapter<HouseEntityBean, BaseViewHolder>
            // Each adapter gets a new RecyclerView, so no row bound by an earlier adapter can be
            // reused.
            val list = RecyclerView(host).apply { layoutManager = LinearLayoutManager(host) }
            list.adapter = adapter
            // Example: "312.46" must show as "¥312万". The first decimal is 4, so the value rounds
            // down to 312.
            adapter.setNewInstance(mutableListOf(HouseEntityBean(houseId = "H1", sellingPrice = "312.46"),
                HouseEntityBean(houseId = "H2", sellingPrice = "")))
            // Without the measure and layout passes, no rows are created and
            // findViewHolderForAdapterPosition returns null. The 1080x1920 bounds leave room for
            // both rows.
            list.measure(0, 0)
            list.layout(0, 0, 1080, 1920)
            val row = list.findViewHolderForAdapterPosition(0)!!
            val price = row.itemView.findViewById<TextView>(R.id.tv_price)
            // The adapter's class name is the assertion message, so a failure shows which of the
            // four adapters broke.
            assertEquals(adapter.javaClass.simpleName, "¥312万", price.text.toString())
            // A recycled row handed the house without a price.
            adapter.onBindViewHolder(row as BaseViewHolder, 1)
            assertEquals(adapter.javaClass.simpleName, "", price.text.toString())
        }
    }
}
