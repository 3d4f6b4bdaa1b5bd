package com.evralin.evralin.home.weight

import com.evralin.lib.base.entity.MapStreetBean

internal class HomeSelectViewAreaItem3Click(private val view: HomeSelectView) : (MapStreetBean) -> Unit {
    override fun invoke(item: MapStreetBean) {
        // Only the view.Item3 entry resets the area selection; other streets do nothing here.
        if(item == view.Item3) {
            view.resetIteme()
        }
    }
}
