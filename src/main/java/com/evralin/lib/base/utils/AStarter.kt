/*
 * Navigates to ARouter routes with an optional Bundle and sends the user to the one-key login
 * screen instead when the route requires login and no user is logged in.
 */
package com.evralin.lib.base.utils

import android.content.Context
import android.os.Bundle

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.evralin.lib.base.conts.ARouteConstants
import com.evralin.lib.base.conts.intent_params.IntentParamsName
import com.evralin.lib.base.manager.AppInfoManager
import com.evralin.lib.log.KLog

class AStarter {
    companion object{
        /**
         * Params go under IntentParamsName.INTENT_DATA whichever route is used; on the login
         * redirect the requested routeUrl is dropped. Any Throwable is only logged, so callers get
         * no failure signal.
         */
        fun launch(context:Context?=null,routeUrl: String, params: Bundle?=null){
            try {
                if (ARouteConstants.Main.isNeedLogin(routeUrl)&&!AppInfoManager.isLogin()){
                    ToastUtils.showShort("需要登录")
                    ARouter.getInstance().build(ARouteConstants.Main.ACTIVITY_ONE_KEY_LOGIN).withBundle(IntentParamsName.INTENT_DATA,params).navigation(context)
                    return
                }
                ARouter.getInstance().build(routeUrl).withBundle(IntentParamsName.INTENT_DATA,params).navigation(
                    context
                )
            }catch (e:Throwable){
                KLog.e("setOnClickListener","setOnClickListener   $e")
            }
        }
    }
}
