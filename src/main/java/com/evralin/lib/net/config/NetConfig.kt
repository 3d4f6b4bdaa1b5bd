package com.evralin.lib.net.config

/**
 * Settings of one base URL; defaultTimeout is in milliseconds.
 */
class NetConfig private constructor(val baseUrl: String, val defaultTimeout: Long) {

    class Builder {
        private var baseUrl = ""
        private var defaultTimeout = 20000L

        fun setBaseUrl(baseUrl: String) = apply { this.baseUrl = baseUrl }

        fun setDefaultTimeout(defaultTimeout: Long) = apply { this.defaultTimeout = defaultTimeout }

        fun build() = NetConfig(baseUrl, defaultTimeout)
    }
}
