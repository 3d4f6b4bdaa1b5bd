package com.evralin.lib.net.config

class DomainConfigBuilder {
    private val configs = mutableListOf<DomainConfig>()

    /**
     * Adds a DomainConfig for a specific base URL.
     *
     * @param baseUrl The base URL.
     * @param configBuilder The configuration builder for the base URL.
     */
    fun addConfig(baseUrl: String, configBuilder: NetConfig.Builder) {
        // This changes the caller's builder, which keeps this base URL after the call.
        configBuilder.setBaseUrl(baseUrl)
        configs.add(DomainConfig(baseUrl, configBuilder))
    }

    /**
     * Retrieves the configuration for a specific base URL.
     *
     * @param baseUrl The base URL.
     * @return The NetConfig.Builder instance for the base URL, or null if not found.
     */
    fun getConfigForDomain(baseUrl: String): NetConfig.Builder? {
        // Duplicate URLs are kept, so the first added entry wins.
        return configs.find { it.baseUrl == baseUrl }?.configBuilder
    }
}
