/*
 * Pairs a base URL with the network config builder used for that domain.
 */
package com.evralin.lib.net.config

data class DomainConfig(
    val baseUrl: String,
    val configBuilder: NetConfig.Builder
)
