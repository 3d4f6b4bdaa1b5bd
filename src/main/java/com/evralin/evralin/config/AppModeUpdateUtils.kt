/*
 * Exposes a static entry point that starts requestPluginData on the IO dispatcher in a new
 * main-scoped coroutine and returns to the caller at once.
 */
package com.evralin.evralin.config

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class AppModeUpdateUtils {

    companion object {
        fun requestInfos() {
            MainScope().launch(Dispatchers.IO) {
                requestPluginData()
            }
        }

        suspend fun requestPluginData() {
        }
    }
}
