/*
 * Serializable mutable holder for a nullable type string and a nullable list of image strings, the
 * list defaulting to null.
 */
package com.evralin.lib.base.entity

import java.io.Serializable
import java.util.ArrayList

data class UploadImagesResultBean(
    var type: String?,
    var images: ArrayList<String>? = null
) : Serializable
