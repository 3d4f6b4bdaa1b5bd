package com.evralin.lib.net.remote.network

import com.evralin.lib.net.config.NetConfig
import com.evralin.lib.net.config.domainConfigBuilder
import com.evralin.lib.net.remote.interceptor.RequestInterceptor
import com.evralin.lib.net.remote.interceptor.ResponseInterceptor
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * One Retrofit per base URL. Its timeout comes from the NetConfig registered for that URL by
 * domainConfigsInit, or the Builder's default when none was.
 */
class RetrofitManager private constructor(baseUrl: String) {

    private val retrofit: Retrofit

    init {
        val config = (domainConfigBuilder.getConfigForDomain(baseUrl) ?: NetConfig.Builder()).build()
        val client = OkHttpClient.Builder()
            .connectTimeout(config.defaultTimeout, TimeUnit.MILLISECONDS)
            .readTimeout(config.defaultTimeout, TimeUnit.MILLISECONDS)
            .writeTimeout(config.defaultTimeout, TimeUnit.MILLISECONDS)
            .addInterceptor(RequestInterceptor())
            .addInterceptor(ResponseInterceptor())
            .build()
        retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    fun <T> create(service: Class<T>): T = retrofit.create(service)

    companion object {
        private val instances = ConcurrentHashMap<String, RetrofitManager>()

        fun getInstance(baseUrl: String): RetrofitManager =
            instances.getOrPut(baseUrl) { RetrofitManager(baseUrl) }
    }
}
