/*
 * Bare Service whose onBind returns null, so clients cannot bind; nothing else is overridden.
 */
package com.evralin.lib.base.module.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

class LocationService : Service() {

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

}
