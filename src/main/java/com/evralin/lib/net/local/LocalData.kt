/*
 * Holds an AppDatabase that is opened from NetAppContext.context the first time it is used.
 */
package com.evralin.lib.net.local

import com.evralin.lib.net.config.NetAppContext

class LocalData {
    private val appDatabase: AppDatabase by lazy { AppDatabase.getDatabase(NetAppContext.context) }
}
