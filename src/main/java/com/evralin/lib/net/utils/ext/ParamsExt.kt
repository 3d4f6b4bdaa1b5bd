package com.evralin.lib.net.utils.ext

/**
 * A fresh request-parameter map. The type argument of createParams<T>() is ignored; both forms
 * give the same map.
 */
fun createParams(): HashMap<String, Any> = HashMap()

fun <T> createParams(vararg ignored: T): HashMap<String, Any> = HashMap()
