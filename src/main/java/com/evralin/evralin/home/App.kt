/*
 * Holds an appid, cluster and token together as one immutable value with generated equality.
 */
package com.evralin.evralin.home

data class App (
    val appid: String,
    val cluster: String,
    val token: String
)
