/*
 * Receives the reply to a WeChat login request made through MyApp.api and turns it into an
 * app-level login event. Both onCreate and onNewIntent pass the incoming intent to MyApp.api,
 * which calls back onReq or onResp on this activity. onResp goes on only for a SendAuth.Resp with
 * ERR_OK and hands its code to WechatLoginManager. Every other outcome closes the activity. On
 * success the openId is set as the activity result and also posted on the default EventBus.
 */
package com.evralin.evralin.wxapi

import android.app.Activity
import android.app.ComponentCaller
import android.content.Intent
import android.os.Bundle

import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.evralin.lib.base.event.common.BaseActivityEvent
import com.evralin.lib.log.KLog
import com.evralin.evralin.MyApp

import org.greenrobot.eventbus.EventBus

class WXEntryActivity : Activity(), IWXAPIEventHandler {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // MyApp.api must already be initialized before this activity starts; a null value throws
        // here.
        MyApp.api!!.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent, caller: ComponentCaller) {
        super.onNewIntent(intent, caller)
        // Dispatches intents delivered to an already running instance, which would otherwise never
        // reach onResp.
        MyApp.api!!.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        KLog.e("ERR_AUTH_DENIED","ERR_AUTH_DENIED   "+resp)
        // A response of any other type ends the activity without setting a result.
        val authResp = resp as? SendAuth.Resp ?: return finish()
        if (authResp.errCode != BaseResp.ErrCode.ERR_OK) {
            finish()
        }
        when (authResp.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                // 获取 token
                getToken(authResp.code)
            }

            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                KLog.e("ERR_AUTH_DENIED","ERR_AUTH_DENIED")
                finish()
            }

            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                KLog.e("ERR_USER_CANCEL","ERR_USER_CANCEL")
                finish()
            }

            else -> finish()
        }
    }

    /**
     * The exchange is asynchronous, so the activity stays open until one of the callbacks finishes
     * it; the callbacks run on the HTTP client's thread, not the main thread.
     */
    private fun getToken(code: String?) {
        WechatLoginManager.sInstance.getAccessToken(
            code,
            object : WechatLoginManager.LoginCallback {
                override fun onSuccess(
                    accessToken: String?,
                    openId: String?,
                    expiresIn: Long,
                    refreshToken: String?
                ) {
                    val intent = Intent()
                    intent.putExtra("openId", openId)
                    setResult(Activity.RESULT_OK, intent)
                    // Subscribers get the openId through this "weixin_login" event, while the
                    // activity result reaches only a caller that started this activity for a
                    // result.
                    EventBus.getDefault().post(BaseActivityEvent("weixin_login",openId))
                    finish()
                }

                override fun onFailure(errorMsg: String?) {
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
            })
    }
}
