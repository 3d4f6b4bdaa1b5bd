/*
 * Serializable street page result: total, pages and hasNextPage come with a nullable street list.
 */
package com.evralin.lib.base.entity

import java.io.Serializable
import java.util.ArrayList

data class MapStreetContainBean(
    var total: Int,
    var hasNextPage: Boolean,
    var pages: Int,
    var streets: ArrayList<MapStreetBean>?
): Serializable
