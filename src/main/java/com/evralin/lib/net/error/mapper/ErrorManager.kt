/*
 * Builds an Error from the mapper's map. getValue falls back to the map default for unknown codes.
 */
package com.evralin.lib.net.error.mapper

import com.evralin.lib.net.error.Error

class ErrorManager(private val errorMapper: ErrorMapper) : ErrorFactory {
    override fun getError(errorCode: Int): Error =
        Error(code = errorCode, description = errorMapper.getErrorsMap().getValue(errorCode))
}
