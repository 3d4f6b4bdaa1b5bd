/*
 * Holds request header constants and a base URL that is fixed on first use.
 */
package com.evralin.lib.net.config

const val Encoding = "UTF-8"

const val contentTypeValue = "application/json"

const val contentType = "Content-Type"

/**
 * Evaluated only once, so later base URL switches don't change this value.
 */
val URL_BASE by lazy { IPAndPort.baseUrl }

val URL_FILE_PRE by lazy { "https://" }
