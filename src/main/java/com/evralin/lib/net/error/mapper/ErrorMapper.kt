/*
 * Maps HTTP statuses and custom codes from 1000 up to localized strings from the app's string
 * resources.
 */
package com.evralin.lib.net.error.mapper

import com.evralin.lib.net.config.NetAppContext
import com.evralin.lib_net.R

class ErrorMapper : ErrorMapperInterface {

    override fun getErrorString(errorId: Int): String = NetAppContext.context.getString(errorId)

    /**
     * A new map is built on every call, so each string is looked up again. Codes 1000 and 1006
     * share the timeout text. Because of withDefault, getValue also returns that text for any
     * unlisted code, such as 418, while plain get returns null for it.
     */
    override fun getErrorsMap() =
        mapOf<Int, String>(
            304 to getErrorString(R.string.NO_CACHE), // NO_CACHE
            401 to getErrorString(R.string.UNAUTHORIZED), // HTTP_UNAUTHORIZED
            403 to getErrorString(R.string.FORBIDDEN), // HTTP_FORBIDDEN
            404 to getErrorString(R.string.NOT_FOUND), // HTTP_NOT_FOUND
            408 to getErrorString(R.string.REQUEST_TIMEOUT), // HTTP_REQUEST_TIMEOUT
            500 to getErrorString(R.string.INTERNAL_SERVER_ERROR), // HTTP_INTERNAL_SERVER
            503 to getErrorString(R.string.SERVICE_UNAVAILABLE), // HTTP_SERVICE_UNAVAILABLE
            1001 to getErrorString(R.string.PARSE_ERROR), // PARSE_ERROR
            1002 to getErrorString(R.string.NETWORD_ERROR), // NETWORD_ERROR
            1006 to getErrorString(R.string.TIMEOUT_ERROR), // CONNECT_TIMEOUT
            1007 to getErrorString(R.string.NULL_DATA), // NULL_DATA
            1008 to getErrorString(R.string.NOT_NETWORD), // BAD_NET 无网
            1000 to getErrorString(R.string.TIMEOUT_ERROR)
        ).withDefault { getErrorString(R.string.TIMEOUT_ERROR) }
}
