/*
 * Serializable data holder for mutable city, district and street codes plus a level string, all
 * required non-null.
 */
package com.evralin.lib.base.entity

import java.io.Serializable

data class RegionBean(
    var cityCode: String,
    var districtCode: String,
    var streetCode: String,
    var level: String
) : Serializable
