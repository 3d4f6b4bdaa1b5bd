/*
 * Serializable wrapper for a nullable list of UploadFileBean entries, null by default.
 */
package com.evralin.lib.base.entity

import java.io.Serializable
import java.util.ArrayList

data class UploadFileBatchBean(
    val data: ArrayList<UploadFileBean>? = null
): Serializable
