/*
 * Starts the app's shared services when the Application is created. It sets up a static WeChat API
 * instance and registers three route groups by hand before starting ARouter. When the class loads,
 * it also sets the default pull-to-refresh header and footer.
 */
package com.evralin.evralin

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$common`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$main`
import com.evralin.evralin.wxapi.WechatLoginManager
import com.evralin.lib.base.module.ModuleApplication
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class MyApp : ModuleApplication() {

    companion object {
        /**
         * The WeChat API, registered once the application starts.
         */
        @JvmStatic
        var api: IWXAPI? = null

        /**
         * Runs once when MyApp is loaded, before onCreate, so the creators are in place before any
         * refresh layout is built.
         */
        init {
            // Every list's pull-to-refresh and load-more use the classic header and footer.
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The third argument, true, asks the SDK to check the app signature. The API is then
        // registered with the same APP_ID and stored in api, which stays null until this point.
        api = WXAPIFactory.createWXAPI(this, WechatLoginManager.APP_ID, true).apply {
            registerApp(WechatLoginManager.APP_ID)
        }
        // No route table is generated: the groups are registered before ARouter starts.
        LogisticsCenter.addRouteGroupDynamic("arouter", `ARouter$$Group$$arouter`())
        LogisticsCenter.addRouteGroupDynamic("main", `ARouter$$Group$$main`())
        LogisticsCenter.addRouteGroupDynamic("common", `ARouter$$Group$$common`())
        ARouter.init(this)
    }
}
