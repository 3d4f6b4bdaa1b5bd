/*
 * Creates a new house-type adapter that lists six fixed room-count labels, 二室 through 七室, and
 * wires it to HomeSelectViewRoomClick. The list starts at two rooms and has no one-room entry; new
 * options are added as more data.add lines here.
 */
package com.evralin.evralin.home.weight

import com.evralin.evralin.home.weight.adapter.SelectViewHoseTypeItemAdapter
import com.evralin.evralin.home.weight.entitiy.HomeSelectHouseTypeItemBean

internal object HomeSelectViewRoomAdapterFactory : (() -> SelectViewHoseTypeItemAdapter) {
    override fun invoke(): SelectViewHoseTypeItemAdapter {
        return SelectViewHoseTypeItemAdapter(HomeSelectViewRoomClick).apply {
            data.add(HomeSelectHouseTypeItemBean("二室"))
            data.add(HomeSelectHouseTypeItemBean("三室"))
            data.add(HomeSelectHouseTypeItemBean("四室"))
            data.add(HomeSelectHouseTypeItemBean("五室"))
            data.add(HomeSelectHouseTypeItemBean("六室"))
            data.add(HomeSelectHouseTypeItemBean("七室"))
        }
    }
}
