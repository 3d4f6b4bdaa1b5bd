/*
 * Holds an error code with its text. The Exception constructor uses code 1000 and the exception's
 * message, or empty text if there is none.
 */
package com.evralin.lib.net.error

class Error(val code: Int, val description: String) {
    constructor(exception: Exception)
            : this(1000, exception.message.orEmpty())
}
