/*
 * Serializable street record; isSelect is mutable and defaults to false when omitted.
 */
package com.evralin.lib.base.entity

import java.io.Serializable

data class MapStreetBean(
    var streetCode:String,
    var streetName:String,
    var isSelect:Boolean = false
): Serializable
