/*
 * Creates a new area-item adapter that holds a single entry, 房型, with its boolean flag set to
 * true, and wires it to HomeSelectViewPriceItemClick.
 */
package com.evralin.evralin.home.weight

import com.evralin.evralin.home.weight.adapter.SelectViewAreaItemAdapter
import com.evralin.evralin.home.weight.entitiy.HomeSelectAreaItemBean

internal object HomeSelectViewPriceItemAdapterFactory : (() -> SelectViewAreaItemAdapter) {
    override fun invoke(): SelectViewAreaItemAdapter {
        return SelectViewAreaItemAdapter(HomeSelectViewPriceItemClick).apply {
            data.add(HomeSelectAreaItemBean("房型", true))
        }
    }
}
