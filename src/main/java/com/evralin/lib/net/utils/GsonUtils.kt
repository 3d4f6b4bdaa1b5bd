package com.evralin.lib.net.utils

import com.google.gson.Gson

/**
 * Reified T keeps the type at runtime, so callers need no Class argument.
 */
inline fun <reified T> String.fromJson() = GsonUtils.fromJson(this, T::class.java)

fun Any.toJson() = GsonUtils.toJson(this)

object GsonUtils {
    private val gson = Gson()

    fun <T> fromJson(json: String, classOfT: Class<T>): T? = gson.fromJson(json, classOfT)

    fun toJson(src: Any?): String = gson.toJson(src)

    /**
     * A JSON object as a map with keys of type K; null JSON gives an empty map.
     */
    @Suppress("UNCHECKED_CAST")
    fun <K> mapFromJson(json: String?): Map<K, Any> =
        (gson.fromJson(json, Map::class.java) as Map<K, Any>?) ?: emptyMap()
}
