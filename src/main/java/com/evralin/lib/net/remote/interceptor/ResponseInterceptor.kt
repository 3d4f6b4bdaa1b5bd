/*
 * Turns each HTTP response into either a passed-through body or a thrown ApiException. It proceeds
 * with the request and buffers the whole body as text. Successful X-Amz-Credential requests get a
 * synthetic success body. Other successful responses are read as JSON for msgCd and msgInfo.
 * SCE000000 returns the body, SCE000001 and SCE000004 log the user out and open the one-key login
 * route, and other codes become numeric ApiException codes. Any other exception during parsing
 * maps to 1001, and non-2xx statuses throw an exception that carries the HTTP code.
 */
package com.evralin.lib.net.remote.interceptor

import android.util.Log

import com.blankj.utilcode.util.GsonUtils
import com.evralin.lib.base.conts.ARouteConstants
import com.evralin.lib.base.manager.AppInfoManager
import com.evralin.lib.base.utils.AStarter
import com.evralin.lib.log.KLog
import com.evralin.lib.net.config.Encoding
import com.evralin.lib.net.config.contentTypeValue
import com.evralin.lib.net.error.ApiException
import com.evralin.lib.net.error.mapper.ErrorManager
import com.evralin.lib.net.error.mapper.ErrorMapper
import com.evralin.lib.net.event.BaseResponse

import java.io.IOException
import java.nio.charset.Charset

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

import okio.Buffer

import org.json.JSONObject

class ResponseInterceptor() : Interceptor {

	private val errorManager = ErrorManager(ErrorMapper())

	companion object {
		val TAG: String = ResponseInterceptor::class.java.simpleName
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
		if (KLog.isShow) {
			Log.w(TAG, "url   ${request.url}")
		}

		val response = chain.proceed(request)
		val bodyText = bufferBody(response)
		KLog.e(TAG, "result  status   $response")
		//X-Amz-Credential 请求,直接返回成功
		if (response.isSuccessful && request.url.toString().contains("X-Amz-Credential")) {
			return response.newBuilder().body(
				GsonUtils.toJson(BaseResponse<Any>("SCE000000")).toResponseBody(contentTypeValue.toMediaTypeOrNull())
			).build()
		}
		if (response.isSuccessful) {
			try {
				// An empty body, or the literal text null in any letter case, is reported as error
				// 1007.
				if (bodyText.isEmpty() || bodyText.equals("null", true)) {
					throw ApiException(
						1007,
						errorManager.getError(1007).description
					)
				}
				val jsonObject = JSONObject(bodyText)
				// getString throws JSONException when the key is missing, and the catch below
				// turns that into error 1001.
				val msgCd = jsonObject.getString("msgCd")
				val msgInfo = jsonObject.getString("msgInfo")
				KLog.e(TAG, "result  status   $msgCd")
				if ("SCE000000" == msgCd) {
					return response.newBuilder().body(bodyText.toResponseBody(contentTypeValue.toMediaTypeOrNull())).build()
				} else if ("SCE000001" == msgCd ||
					"SCE000004" == msgCd
				) {
					AppInfoManager.logout()
					AStarter.launch(null, ARouteConstants.Main.ACTIVITY_ONE_KEY_LOGIN)
					// For example, SCE000004 becomes 000004 and then code 4.
					throw ApiException(msgCd.replace("SCE", "").toInt(), "登录失效")
				} else {
					// For example, SCE000123 gives code 123, while a remainder that is not all
					// digits throws NumberFormatException, which is reported as 1001.
					throw ApiException(
						msgCd.replace("SCE", "").replace("MAN", "").toInt(),
						msgInfo ?: ""
					)
				}
			} catch (e: Exception) {
				// This keeps the code and message of ApiExceptions thrown above and attaches the
				// original exception as the cause.
				if (e is ApiException) {
					throw ApiException(e.code, e.message, e)
				} else {
					throw ApiException(
						1001,
						errorManager.getError(1001).description,
						e
					)
				}
			}
		} else {
			// For example, HTTP 404 gives an ApiException with code 404 and the description that
			// ErrorManager maps for it.
			val apiException = ApiException(response.code)
			apiException.message = errorManager.getError(response.code).description
			throw apiException
		}
	}

	private fun bufferBody(response: Response): String {
		val source = response.body!!.source()
		source.request(Long.MAX_VALUE) // Buffer the entire body.
		// Reading from a clone leaves the source buffer untouched, so the original body can still
		// be read.
		val buffer = source.buffer.clone()
		return buffer.readString(Charset.forName(Encoding))
	}

}
