/*
 * Base class for remote data sources that lazily builds its Retrofit service from a shared
 * RetrofitManager. The manager defaults to the instance for URL_BASE, and subclasses can pass
 * their own.
 */
package com.evralin.lib.net.remote.remotedata

import com.evralin.lib.net.config.URL_BASE
import com.evralin.lib.net.remote.IBaseRemoteData
import com.evralin.lib.net.remote.network.AbsRemoteDataSource
import com.evralin.lib.net.remote.network.RetrofitManager
import com.evralin.lib.net.remote.service.BaseApiService

open class BaseRemoteData(protected val retrofitManager: RetrofitManager = RetrofitManager.getInstance(
    URL_BASE)) : AbsRemoteDataSource(), IBaseRemoteData {
    /**
     * The proxy is built on first access under a lock, so concurrent first reads share one
     * instance.
     */
    private val baseApiService: BaseApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        retrofitManager.create(BaseApiService::class.java)
    }

    companion object {
        private const val TAG = "MainRemoteDataImpl"
    }
}
