/*
 * Serializable holder for three required strings, expiresAt, fileKey and url, which
 * UploadFileBatchBean collects into a list.
 */
package com.evralin.lib.base.entity

import java.io.Serializable

data class UploadFileBean(
    val expiresAt: String,
    val fileKey: String,
    val url: String
): Serializable
