/*
 * Static entry points for Java callers. Each call builds a new NetworkHelper from the current
 * NetAppContext.context and forwards to it.
 */
package com.evralin.lib.net.utils

import android.net.NetworkInfo
import com.evralin.lib.net.config.NetAppContext
import kotlin.jvm.JvmStatic

/**
 * Does not use NetworkHelper.instance, so a context changed after startup is picked up on the next
 * call.
 */
object NetworkUtils {
    /**
     * 检测网络是否连接
     */
    @JvmStatic
    fun isConnected() = NetworkHelper(NetAppContext.context).isConnected()

    /**
     * 检测网络是否可用
     */
    @JvmStatic
    fun isOnline() = NetworkHelper(NetAppContext.context).isOnline()

    /**
     * 检测WIFI是否连接
     */
    @JvmStatic
    fun isWifiConn() = NetworkHelper(NetAppContext.context).isWifiConn()

    /**
     * 检测移动网络是否连接
     */
    @JvmStatic
    fun isMobileConn() = NetworkHelper(NetAppContext.context).isMobileConn()

    /**
     * 获取当前网络接口信息
     */
    @JvmStatic
    fun getNetworkInfo() = NetworkHelper(NetAppContext.context).getNetworkInfo()

}
