/*
 * Wraps an optional list of KeywordsSearchBean items; data defaults to null, not an empty list.
 */
package com.evralin.lib.base.entity

import java.io.Serializable

data class KeywordsSearchListBean(
    val data: ArrayList<KeywordsSearchBean>? = null
): Serializable
