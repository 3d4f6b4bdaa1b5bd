/*
 * Application base that sets up networking at startup: onCreate runs the parent setup and then
 * initNet, which registers URL_BASE with a NetConfig using a default timeout of 20000.
 */
package com.evralin.lib.base.module

import com.evralin.lib.base.BaseApplication
import com.evralin.lib.net.config.URL_BASE
import com.evralin.lib.net.config.NetConfig
import com.evralin.lib.net.config.domainConfigsInit

open class ModuleApplication : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        // Runs after super.onCreate, so the base application's initialization is done before the
        // network config is added.
        initNet()
    }

    override fun initOnlyMainProcessInLowPriorityThread() {
        super.initOnlyMainProcessInLowPriorityThread()
    }

    fun initNet() {
        domainConfigsInit(this) {
            addConfig(URL_BASE, NetConfig.Builder().apply {
                setDefaultTimeout(20000L)
            })
        }
    }
}
