/*
 * Answers connectivity questions by reading the active NetworkInfo afresh from ConnectivityManager
 * on every call. Each check calls getNetworkInfo first. When no network is active, that returns
 * null, so every Boolean check gives false.
 */
package com.evralin.lib.net.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.evralin.lib.net.config.NetAppContext
import kotlin.jvm.JvmStatic

class NetworkHelper(val context: Context): NetworkConnectivity {
    companion object {
        @JvmStatic
        val instance: NetworkHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkHelper(NetAppContext.context)
        }
    }

    override fun isConnected(): Boolean {
        val networkInfo = getNetworkInfo()
        return networkInfo != null && networkInfo.isConnected
    }

    /**
     * Uses isAvailable rather than isConnected, so it can be true while a connection is still
     * being set up.
     */
    override fun isOnline(): Boolean = getNetworkInfo()?.isAvailable ?: false

    override fun isWifiConn(): Boolean {
        val networkInfo = getNetworkInfo()
        return networkInfo != null && networkInfo.type == ConnectivityManager.TYPE_WIFI &&
                networkInfo.isConnected
    }

    override fun isMobileConn(): Boolean {
        val networkInfo = getNetworkInfo()
        return networkInfo != null && networkInfo.type == ConnectivityManager.TYPE_MOBILE &&
                networkInfo.isConnected
    }

    override fun getNetworkInfo(): NetworkInfo? {
        val connMgr: ConnectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connMgr.activeNetworkInfo
    }
}
