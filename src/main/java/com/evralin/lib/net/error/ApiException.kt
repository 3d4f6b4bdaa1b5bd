package com.evralin.lib.net.error

import java.io.IOException

/**
 * 异常处理
 */
class ApiException(
    /**
     * 异常code
     */
    var code: Int,
    override var message: String = "",
    /**
     * 异常原因
     */
    var e: Throwable? = null,
) : IOException(message, e)
