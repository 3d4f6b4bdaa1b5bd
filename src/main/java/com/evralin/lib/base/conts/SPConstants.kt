/*
 * Holds the preference key name for the stored API base URL.
 */
package com.evralin.lib.base.conts

class SPConstants {
    companion object {
        /**
         * 请求接口域名
         */
        const val BASE_URL = "base_url"
    }
}
