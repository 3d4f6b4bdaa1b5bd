/*
 * Holds one city with its districts; by default it has a fixed code and name, no districts, and is
 * unselected.
 */
package com.evralin.lib.base.entity

import java.io.Serializable

data class MapCityAllBean(
    var cityCode: String? = "110100000000",
    var cityName: String? = "北京市",
    var district: ArrayList<MapDistrictAllBean>? = null,
    var isSelect: Boolean = false
): Serializable
