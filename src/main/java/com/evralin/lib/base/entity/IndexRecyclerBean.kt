/*
 * Pairs an integer position with its text as a serializable value.
 */
package com.evralin.lib.base.entity

import java.io.Serializable

data class IndexRecyclerBean(var position: Int, var text: String): Serializable {
}
