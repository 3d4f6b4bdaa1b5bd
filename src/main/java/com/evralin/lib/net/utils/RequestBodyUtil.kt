/*
 * Turns maps, beans and lists into JSON request bodies for OkHttp through Gson's toJson. Every
 * body carries the same UTF-8 JSON media type.
 */
package com.evralin.lib.net.utils

import com.evralin.lib.net.event.BaseBean
import kotlin.jvm.JvmStatic
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object RequestBodyUtil {
    @JvmStatic
    fun createRequestBody(params: Map<*, *>): RequestBody =
            params.toJson().toRequestBody("application/json; charset=utf-8".toMediaType())

    @JvmStatic
    fun <T: BaseBean> createRequestBody(bean: T): RequestBody =
            bean.toJson().toRequestBody("application/json; charset=utf-8".toMediaType())

    @JvmStatic
    fun <T: BaseBean> createRequestBody(list: List<T>): RequestBody =
            list.toJson().toRequestBody("application/json; charset=utf-8".toMediaType())

    /**
     * Needs a separate name because List<T> and List<T: BaseBean> erase to the same JVM signature.
     */
    @JvmStatic
    fun <T> createRequestBodyNew(list: List<T>): RequestBody =
            list.toJson().toRequestBody("application/json; charset=utf-8".toMediaType())

    /**
     * Round-trips the bean through JSON into a map. A null bean gives an empty map, and Gson reads
     * numbers as Double, so a field of 3 comes back as 3.0.
     */
    @JvmStatic
    fun <T> createFieldMap(bean: T?): Map<String, Any> {
        return GsonUtils.mapFromJson<String>(bean?.toJson())
    }
}
