/*
 * Immutable serializable point record; coordinates, price and total are all stored as strings.
 */
package com.evralin.lib.base.entity

import java.io.Serializable

data class MapHousePointBean(
    val id:String,
    val lat:String,
    val lng:String,
    val name:String,
    val price:String,
    val total:String
): Serializable
