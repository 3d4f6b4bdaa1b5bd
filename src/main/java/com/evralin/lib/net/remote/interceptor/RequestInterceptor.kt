/*
 * Rebuilds each outgoing OkHttp request with signing and token headers before passing it down the
 * chain. Requests whose URL contains X-Amz-Credential keep only their method and body. All other
 * requests get a yyyyMMddHHmmss timestamp, a signature of the body text made with that timestamp,
 * app and sign-type headers, and a token header read from the cookie JSON kept by AppInfoManager.
 * The header names of the built request are logged before it proceeds.
 */
package com.evralin.lib.net.remote.interceptor

import android.util.Log

import com.blankj.utilcode.util.GsonUtils
import com.evralin.lib.base.entity.LoginEntityBean
import com.evralin.lib.base.manager.AppInfoManager
import com.evralin.lib.log.KLog
import com.evralin.lib.net.utils.SmCryptoUtils

import java.io.IOException
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

import okhttp3.Interceptor
import okhttp3.RequestBody
import okhttp3.Response

import okio.Buffer

class RequestInterceptor() : Interceptor {

	companion object {
		val TAG: String = RequestInterceptor::class.java.simpleName
	}

	@Throws(IOException::class)
	fun logRequestBody(body: RequestBody): String {
		val buffer = Buffer()
		body.writeTo(buffer)
		return buffer.readUtf8()
	}

	@Throws(IOException::class)
	override fun intercept(chain: Interceptor.Chain): Response {
		val request = chain.request()
		val requestBuilder = request.newBuilder()
		requestBuilder.method(request.method, request.body)

		if (request.url.toString().contains("X-Amz-Credential")) {

		} else {
			val formatter = DateTimeFormatter
				.ofPattern("yyyyMMddHHmmss")
			val timeStamp = LocalDateTime.now().format(formatter)

			request.body?.apply {

				// Only requests that have a body get x-re-sign, and the same timestamp is also
				// sent in x-tm-smp.
				requestBuilder.addHeader("x-re-sign", SmCryptoUtils.getSign(logRequestBody(this), timeStamp))
			}


			requestBuilder.addHeader("x-AppId", "YOUR_APP_ID")
			requestBuilder.addHeader("x-sign-type", "SM2")

			KLog.e("getCookies", "getCookies   ${AppInfoManager.getCookies() != null}")
			AppInfoManager.getCookies()?.let { cookies ->
				val data = GsonUtils.fromJson<LoginEntityBean>(cookies, LoginEntityBean::class.java)
				if (data != null) {
					// Both the header name and its value come from the tokenName and tokenValue
					// fields of the parsed cookie JSON.
					requestBuilder.addHeader(data.tokenName!!, data.tokenValue!!)
				}
			}
			requestBuilder.addHeader("x-tm-smp", timeStamp)
		}
		val newRequest = requestBuilder.build()

		Log.w(ResponseInterceptor.TAG, GsonUtils.toJson(newRequest.headers.names()))

		return chain.proceed(newRequest)
	}

}
