/*
 * Serializable district record with a nullable street list and an isSelect flag defaulting to
 * false.
 */
package com.evralin.lib.base.entity

import java.io.Serializable
import java.util.ArrayList

data class MapDistrictAllBean(
    var districtCode:String,
    var districtName:String,
    var streets:ArrayList<MapStreetBean>? = null,
    var isSelect:Boolean = false
) : Serializable
