/*
 * Serializable holder for one optional homeVal string, which defaults to null when not supplied.
 */
package com.evralin.lib.base.entity

import java.io.Serializable

data class SellVideoBean(
    val homeVal: String? = null
): Serializable
