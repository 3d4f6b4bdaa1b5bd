/*
 * Each call builds a new area adapter whose list starts with one selected entry labelled "区域", so
 * instances never share state.
 */
package com.evralin.evralin.home.weight

import com.evralin.evralin.home.weight.adapter.SelectViewAreaItemAdapter
import com.evralin.evralin.home.weight.entitiy.HomeSelectAreaItemBean

internal object AreaItem1AdapterFactory : () -> SelectViewAreaItemAdapter {
    override fun invoke(): SelectViewAreaItemAdapter {
        return SelectViewAreaItemAdapter {
        }.apply {
            data.add(HomeSelectAreaItemBean("区域", true))
        }
    }
}
