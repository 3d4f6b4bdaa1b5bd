package com.evralin.evralin.home.entity

import java.io.Serializable

/**
 * desc: 价格区间
 */
data class PriceBean(var max: String? = null, var min: String? = null) : Serializable
