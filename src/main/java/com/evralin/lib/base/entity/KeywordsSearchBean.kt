/*
 * Holds an id, name, type and RegionBean region, all non-null and read-only.
 */
package com.evralin.lib.base.entity

import java.io.Serializable

data class KeywordsSearchBean(
    val id: String,
    val name: String,
    val type: String,
    val region: RegionBean
): Serializable
