package com.evralin.evralin.home.entity

import java.io.Serializable

/**
 * 面积
 */
data class AreaBean(
    var max: String? = null,
    var min: String? = null
) : Serializable
