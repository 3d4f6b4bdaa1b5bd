/*
 * Retrofit service interface that BaseRemoteData builds its proxy from; it declares no endpoints
 * yet.
 */
package com.evralin.lib.net.remote.service

interface BaseApiService {
}
