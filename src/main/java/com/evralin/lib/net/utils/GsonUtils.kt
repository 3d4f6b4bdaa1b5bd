package com.evralin.lib.net.utils

/**
 * Reified T keeps the type at runtime, so callers need no Class argument.
 */
inline fun <reified T> String.fromJson() = GsonUtils.fromJson(this, T::class.java)

fun Any.toJson() = GsonUtils.toJson(this)
