package com.evralin.evralin

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import server.BackendServer

/**
 * Robolectric with the backend stand-in (package `server`, and the Gson its answers are made of)
 * kept out of the sandbox, so one server on port 443 serves every sandbox of the test JVM.
 */
class AppTestRunner(klass: Class<*>) : RobolectricTestRunner(klass) {
    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquirePackage("server").doNotAcquirePackage("com.google.gson").build()

    override fun getTestLifecycleClass() = ClosingLifecycle::class.java
}

/** The backend stand-in, started once and emptied for each test. */
fun backend(): BackendServer = BackendServer.start().apply { reset() }
