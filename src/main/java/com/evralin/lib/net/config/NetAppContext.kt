/*
 * Keeps the application passed to init and hands out its application context.
 */
package com.evralin.lib.net.config

import android.app.Application
import android.content.Context

object NetAppContext {
    private var mApplication: Application? = null

    fun init(application: Application) {
        this.mApplication = application
    }

    /**
     * Throws NullPointerException until init has been called.
     */
    val context: Context get() = (mApplication?.applicationContext) ?: throw NullPointerException("Net Not init")
}
