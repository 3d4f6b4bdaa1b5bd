/*
 * Turns a numeric error code into an Error.
 */
package com.evralin.lib.net.error.mapper

import com.evralin.lib.net.error.Error

/**
 * 使用factory制作错误码和对应的message
 */
interface ErrorFactory {
    fun getError(errorCode: Int): Error
}
