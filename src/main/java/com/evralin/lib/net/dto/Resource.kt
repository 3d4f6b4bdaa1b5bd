/*
 * Wraps a network or database result with a status code, where success means code 200. Loading and
 * Success keep 200 and carry data, while DataError carries a code and message but no data.
 */
package com.evralin.lib.net.dto

/**
 * 资源类，用于封装网络请求返回或数据库资源返回的结果
 *
 * @param data 返回的数据
 * @param errorCode 状态码
 * @param errorMessage 错误信息
 */
sealed class Resource<out T> constructor(
    val data: T? = null,
    val errorCode: Int = 200,
    val errorMessage: String? = null
) {

    /**
     * 是否成功
     */
    val isSuccess: Boolean get() = errorCode == 200

    /**
     * 加载中
     */
    class Loading<T>(data: T? = null) : Resource<T>(data)

    /**
     * 加载成功
     */
    class Success<T>(data: T?) : Resource<T>(data)

    /**
     * 请求失败
     */
    class DataError<T>(errorCode: Int, errorMessage: String? = null) :
        Resource<T>(null, errorCode, errorMessage)

    override fun toString(): String {
        /**
         * The when covers every sealed subclass, so no else branch is needed. Error output shows
         * only the code.
         */
        return when (this) {
            is Success<T> -> "Success[data=$data]"
            is DataError<T> -> "Error[exception=$errorCode]"
            is Loading<T> -> "Loading"
        }
    }
}
