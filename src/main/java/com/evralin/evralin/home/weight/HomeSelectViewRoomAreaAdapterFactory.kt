/*
 * Creates a new house-type adapter with six size-range labels, in ascending order, and wires it to
 * HomeSelectViewRoomAreaClick.
 */
package com.evralin.evralin.home.weight

import com.evralin.evralin.home.weight.adapter.SelectViewHoseTypeItemAdapter
import com.evralin.evralin.home.weight.entitiy.HomeSelectHouseTypeItemBean

internal object HomeSelectViewRoomAreaAdapterFactory : (() -> SelectViewHoseTypeItemAdapter) {
    override fun invoke(): SelectViewHoseTypeItemAdapter {
        return SelectViewHoseTypeItemAdapter(HomeSelectViewRoomAreaClick).apply {
            // Neighbouring ranges share an endpoint, so 100 ends one label and starts the next.
            // The last label, 200以上, has no upper bound.
            data.add(HomeSelectHouseTypeItemBean("80~100"))
            data.add(HomeSelectHouseTypeItemBean("100~120"))
            data.add(HomeSelectHouseTypeItemBean("120~140"))
            data.add(HomeSelectHouseTypeItemBean("140~160"))
            data.add(HomeSelectHouseTypeItemBean("160~200"))
            data.add(HomeSelectHouseTypeItemBean("200以上"))
        }
    }
}
