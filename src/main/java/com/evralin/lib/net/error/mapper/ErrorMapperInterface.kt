/*
 * Supplies the string lookup and the code-to-message map that ErrorManager uses.
 */
package com.evralin.lib.net.error.mapper

interface ErrorMapperInterface {
    fun getErrorString(errorId: Int): String
    fun getErrorsMap(): Map<Int, String>
}
