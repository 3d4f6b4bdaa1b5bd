/*
 * The connection checks that NetworkHelper answers from the Android connectivity service's active
 * network.
 */
package com.evralin.lib.net.utils

import android.net.NetworkInfo

interface NetworkConnectivity {
    fun isConnected(): Boolean
    fun isOnline(): Boolean
    fun isWifiConn(): Boolean
    fun isMobileConn(): Boolean
    fun getNetworkInfo(): NetworkInfo?
}
