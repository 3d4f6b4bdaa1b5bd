/*
 * Groups bits, channel, format, language and rate audio settings into one immutable value.
 */
package com.evralin.evralin.home

data class Audio (
    val bits: Int,
    val channel: Int,
    val format: String,
    val language: String,
    val rate: Int
)
