package com.evralin.lib.base.module.event

interface EventCode {
    interface HouseDetail {
        companion object {
            /**
             * Event id for a tapped surrounding POI; its data is the POI's LatLonPoint.
             */
            val MAP_FIND_POSITION_ZB = "map_find_position_zb"
        }
    }
}
