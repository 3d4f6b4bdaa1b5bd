/*
 * Serializable response envelope with a message code, message info, a request id and a nullable
 * body.
 */
package com.evralin.lib.net.event

import java.io.Serializable

class BaseResponse<T>(
    val msgCd: String = "",
    val msgInfo: String? = null,
    val requestId: String? = null,
    val body: T? = null,
) : Serializable
