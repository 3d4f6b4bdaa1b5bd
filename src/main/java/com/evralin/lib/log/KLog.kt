package com.evralin.lib.log

import android.util.Log

/**
 * Logs through android.util.Log while isShow is true. Static for the Java callers.
 */
object KLog {
    private const val TAG = "KLog"

    var isShow = true

    @JvmStatic
    fun e(tag: String, msg: String) {
        if (isShow) Log.e(tag, msg)
    }

    @JvmStatic
    fun e(msg: String) = e(TAG, msg)

    @JvmStatic
    fun i(tag: String, msg: String) {
        if (isShow) Log.i(tag, msg)
    }

    @JvmStatic
    fun w(tag: String, msg: String) {
        if (isShow) Log.w(tag, msg)
    }
}
