/*
 * Bundles App, Audio, Request and User values into one immutable data object.
 */
package com.evralin.evralin.home

data class DataBean (
    val app: App,
    val audio: Audio,
    val request: Request,
    val user: User
)
