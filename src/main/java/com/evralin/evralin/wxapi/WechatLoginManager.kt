/*
 * Exchanges an OAuth authorization code for an access token by sending a GET request with the app
 * id, secret and code in the query string. The request is enqueued on one shared OkHttpClient, so
 * getAccessToken returns at once and the LoginCallback is invoked later on the client's callback
 * thread. A reply is treated as an error when its JSON has an "errcode" field; otherwise the four
 * token fields are read and passed to onSuccess. Transport errors, non-2xx statuses, a missing
 * body and malformed JSON all go to onFailure. A null callback means the result is discarded.
 */
package com.evralin.evralin.wxapi

import com.evralin.lib.log.KLog

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

class WechatLoginManager {
    interface LoginCallback {
        fun onSuccess(accessToken: String?, openId: String? , expiresIn: Long, refreshToken: String?)
        fun onFailure(errorMsg: String?)
    }

    // 用授权 code 换取访问令牌，结果通过回调返回
    fun getAccessToken(code: String?, callback: LoginCallback?) {
        // The code is inserted without URL encoding, and a null code becomes the literal text
        // "null" in the query.
        val url =
            ACCESS_TOKEN_URL + "?appid=$APP_ID&secret=$APP_SECRET&code=$code&grant_type=authorization_code"

        val request: Request = Request.Builder()
            .url(url)
            .get()
            .build()

        mOkHttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                KLog.e("onFailure","onFailure   "+e)
                if (callback != null) {
                    callback.onFailure("网络请求失败：" + e.message)
                }
            }

            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                KLog.e("onFailure","onResponse   "+response.code)
                // Only a 2xx reply with a body reaches JSON parsing; everything else is reported
                // with its status code.
                if (response.isSuccessful && response.body != null) {
                    // string() reads the whole body at once, and an OkHttp body can be consumed
                    // only once.
                    val jsonString = response.body!!.string()

                    try {
                        // 解析 JSON 数据
                        val jsonObject = JSONObject(jsonString)

                        // An error reply is recognised by the presence of errcode, even though the
                        // HTTP status was 2xx.
                        if (jsonObject.has("errcode")) {
                            // 有错误信息
                            val errcode = jsonObject.getInt("errcode")
                            val errmsg = jsonObject.getString("errmsg")
                            if (callback != null) {
                                callback.onFailure("错误代码：$errcode，错误信息：$errmsg")
                            }
                        } else {
                            // 解析成功，获取数据
                            val accessToken = jsonObject.getString("access_token")
                            // A missing field throws JSONException, which the catch below turns
                            // into onFailure, so onSuccess never receives a partial result.
                            val openId = jsonObject.getString("openid")
                            val expiresIn = jsonObject.getLong("expires_in")
                            val refreshToken = jsonObject.getString("refresh_token")

                            if (callback != null) {
                                callback.onSuccess(accessToken, openId, expiresIn, refreshToken)
                            }
                        }
                    } catch (e: JSONException) {
                        if (callback != null) {
                            callback.onFailure("解析数据失败：" + e.message)
                        }
                    }
                } else {
                    // Closing releases the connection; the status code stays readable afterwards
                    // for the message below.
                    response.close()
                    if (callback != null) {
                        callback.onFailure("请求失败，状态码：" + response.code)
                    }
                }
            }
        })
    }

    /**
     * sInstance is a var, so it can be reassigned, and WXEntryActivity reaches the manager through
     * it.
     */
    companion object {
        // 从微信开放平台获取的应用信息
        const val APP_ID = "YOUR_WECHAT_APP_ID" // 替换为你的 AppID

        const val APP_SECRET =
            "YOUR_WECHAT_APP_SECRET" // 替换为你的 AppSecret
        const val ACCESS_TOKEN_URL =
            "https://api.weixin.qq.com/sns/oauth2/access_token" // 访问令牌的 URL

        /**
         * A single client is shared by all instances, so every call reuses its connection pool and
         * dispatcher.
         */
        private val mOkHttpClient = OkHttpClient()

        // 单例模式
        var sInstance: WechatLoginManager = WechatLoginManager()
    }
}
