/*
 * Builds a new house-type adapter filled with three fixed living-room labels, 一厅 to 三厅, and wires
 * it to HomeSelectViewLiveRoomClick; each call returns a separate adapter.
 */
package com.evralin.evralin.home.weight

import com.evralin.evralin.home.weight.adapter.SelectViewHoseTypeItemAdapter
import com.evralin.evralin.home.weight.entitiy.HomeSelectHouseTypeItemBean

internal object HomeSelectViewLiveRoomAdapterFactory : (() -> SelectViewHoseTypeItemAdapter) {
    override fun invoke(): SelectViewHoseTypeItemAdapter {
        return SelectViewHoseTypeItemAdapter(HomeSelectViewLiveRoomClick).apply {
            data.add(HomeSelectHouseTypeItemBean("一厅"))
            data.add(HomeSelectHouseTypeItemBean("二厅"))
            data.add(HomeSelectHouseTypeItemBean("三厅"))
        }
    }
}
