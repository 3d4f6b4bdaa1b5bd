/*
 * Holds a nullable list of MapProvAll entries under prov, as a serializable value.
 */
package com.evralin.lib.base.entity

import java.io.Serializable

data class MapAreaAll(var prov: ArrayList<MapProvAll>?): Serializable
