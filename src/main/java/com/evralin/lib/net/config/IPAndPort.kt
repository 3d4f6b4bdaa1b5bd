/*
 * Resolves the base URL from stored preferences, falling back to the release host, and lets
 * callers overwrite the stored value with the release or debug host.
 */
package com.evralin.lib.net.config

import com.evralin.lib.base.conts.SPConstants
import com.evralin.lib.base.utils.SPUtils

interface IPAndPort {

    companion object {
        const val BASE_IP = "https://api.service.example"
        const val BASE_IP_DEBUG = "http://203.0.113.10:80/"

        /**
         * Read from preferences on every access, so a switch shows on the next read.
         */
        val baseUrl: String
            get() = SPUtils.getString(SPConstants.BASE_URL) ?: BASE_IP

        fun changeReleaseBaseUrl() {
            SPUtils.put(SPConstants.BASE_URL, BASE_IP)
        }

        fun changeDebugBaseUrl() {
            SPUtils.put(SPConstants.BASE_URL, BASE_IP_DEBUG)
        }
    }

}
