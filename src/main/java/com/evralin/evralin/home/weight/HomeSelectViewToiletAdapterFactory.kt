/*
 * Creates a new house-type adapter with three fixed bathroom labels, 一卫 to 三卫, and wires it to
 * HomeSelectViewToiletClick; each call returns a separate adapter.
 */
package com.evralin.evralin.home.weight

import com.evralin.evralin.home.weight.adapter.SelectViewHoseTypeItemAdapter
import com.evralin.evralin.home.weight.entitiy.HomeSelectHouseTypeItemBean

internal object HomeSelectViewToiletAdapterFactory : (() -> SelectViewHoseTypeItemAdapter) {
    override fun invoke(): SelectViewHoseTypeItemAdapter {
        return SelectViewHoseTypeItemAdapter(HomeSelectViewToiletClick).apply {
            data.add(HomeSelectHouseTypeItemBean("一卫"))
            data.add(HomeSelectHouseTypeItemBean("二卫"))
            data.add(HomeSelectHouseTypeItemBean("三卫"))
        }
    }
}
