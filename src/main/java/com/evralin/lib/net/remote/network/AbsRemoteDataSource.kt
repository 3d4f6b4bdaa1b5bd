package com.evralin.lib.net.remote.network

import com.evralin.lib.net.dto.Resource
import com.evralin.lib.net.error.ApiException
import com.evralin.lib.net.error.mapper.ErrorManager
import com.evralin.lib.net.error.mapper.ErrorMapper
import com.evralin.lib.net.event.BaseResponse
import java.io.IOException
import java.net.SocketTimeoutException
import retrofit2.Response

/**
 * processCall runs one service call; convertWrapper turns its outcome into a Resource.
 * ResponseInterceptor has already turned error envelopes, empty bodies and HTTP errors into
 * ApiException, whose code and message (the server's msgInfo) become the DataError.
 */
abstract class AbsRemoteDataSource {

    private val errorManager = ErrorManager(ErrorMapper())

    suspend fun <T> processCall(call: suspend () -> Response<BaseResponse<T>>): Result<BaseResponse<T>> =
        runCatching {
            val response = call()
            if (!response.isSuccessful) {
                throw ApiException(response.code(), errorManager.getError(response.code()).description)
            }
            response.body() ?: throw ApiException(1007, errorManager.getError(1007).description)
        }

    /**
     * Resource.data is nullable anyway, so the type argument drops the service type's `?`.
     */
    fun <T> convertWrapper(result: Result<BaseResponse<T>>): Resource<T & Any> = result.fold(
        // An X-Amz PUT comes back as {"msgCd":"SCE000000"}, a success whose body is null.
        onSuccess = { Resource.Success(it.body) },
        onFailure = { e ->
            if (e is ApiException) {
                Resource.DataError(e.code, e.message)
            } else {
                val error = errorManager.getError(
                    when (e) {
                        is SocketTimeoutException -> 1006
                        is IOException -> 1002
                        else -> 1001
                    }
                )
                Resource.DataError(error.code, error.description)
            }
        }
    )
}
