package com.evralin.lib.net.config

import android.app.Application

/**
 * Filled by domainConfigsInit; RetrofitManager looks each base URL up here.
 */
internal val domainConfigBuilder = DomainConfigBuilder()

fun domainConfigsInit(app: Application, block: DomainConfigBuilder.() -> Unit) {
    NetAppContext.init(app)
    domainConfigBuilder.block()
}
