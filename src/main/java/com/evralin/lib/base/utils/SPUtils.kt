package com.evralin.lib.base.utils

import com.blankj.utilcode.util.SPUtils as BlankjSPUtils

/**
 * 默认 SharedPreferences 的存取
 */
object SPUtils {

    fun put(key: String, value: Boolean) {
        BlankjSPUtils.getInstance().put(key, value)
    }

    fun put(key: String, value: String) {
        BlankjSPUtils.getInstance().put(key, value)
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return BlankjSPUtils.getInstance().getBoolean(key, defaultValue)
    }

    /**
     * Returns null when the key was never written.
     */
    fun getString(key: String): String? {
        return BlankjSPUtils.getInstance().getString(key, null)
    }
}
