/*
 * Sends a web page link into a WeChat chat through the WeChat open SDK. The URL, title and
 * description go into a WXMediaMessage along with a thumbnail. That message is sent as a
 * SendMessageToWX request through the IWXAPI the caller passes in.
 */
package com.evralin.evralin.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.Utils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.evralin.lib.log.KLog
import com.evralin.evralin.R

object ShareUtils {

    /**
    api 微信 api
    title 标题
    description 描述
    webpageUrl 跳转链接
    thumb 图片
     */
    fun shareWebpage(
        api: IWXAPI,
        title: String?,
        description: String?,
        webpageUrl: String?,
        thumb: Bitmap?
    ) {
        val webpage = WXWebpageObject()
        webpage.webpageUrl = webpageUrl
        val msg = WXMediaMessage(webpage)
        msg.title = title
        msg.description = description
        // With no thumb, the app icon resource is decoded and converted with bitmap2Bytes'
        // defaults. A supplied thumb is compressed as JPEG at quality 90.
        if (thumb == null) {
            val thumbBmp = BitmapFactory.decodeResource(
                Utils.getApp().resources,
                R.mipmap.app_icon_logo
            )
            msg.thumbData = ImageUtils.bitmap2Bytes(thumbBmp)
        } else {
            msg.thumbData = ImageUtils.bitmap2Bytes(thumb, Bitmap.CompressFormat.JPEG, 90)
        }

        val req = SendMessageToWX.Req()

        // The transaction is "webpage" followed by the current time in milliseconds. Requests made
        // in different milliseconds therefore get different ids.
        req.transaction = buildTransaction("webpage")
        req.message = msg
        // WXSceneSession targets a chat conversation, as opposed to the other share scenes.
        req.scene =
            SendMessageToWX.Req.WXSceneSession
        api.sendReq(req)
        KLog.e("shareWebpage", "shareWebpage")
    }

    /**
     * A null type gives just the millisecond time as the id.
     */
    private fun buildTransaction(type: String?): String {
        return if ((type == null)) System.currentTimeMillis()
            .toString() else type + System.currentTimeMillis()
    }
}
