/*
 * Pairs an image URL with an expiry string and is Java-serializable.
 */
package com.evralin.evralin.home.entity

import java.io.Serializable

data class CoverImageBean(
    var url: String = "",
    var expiresAt: String = ""
) : Serializable
