/*
 * Serializable province record; its nullable city list has no default value.
 */
package com.evralin.lib.base.entity

import java.io.Serializable
import java.util.ArrayList

data class MapProvAll(
    var provCode:String,
    var provName:String,
    var city:ArrayList<MapCityAllBean>?
): Serializable
