/*
 * Fills HomeActivity's provider fields by resolving the routes /main/home_frag and /main/mine_frag
 * through ARouter; it also fetches SerializationService first.
 */
package com.evralin.evralin.home

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.evralin.lib.base.module.provider.IBaseProvider

class `HomeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any object that is not a HomeActivity fails here with ClassCastException.
        val substitute = `object` as HomeActivity
        // The nullable cast yields null when nothing is routed, but a result of another type
        // throws.
        substitute.mHomeProvider = ARouter.getInstance().build("/main/home_frag").navigation() as IBaseProvider?
        substitute.mMineProvider = ARouter.getInstance().build("/main/mine_frag").navigation() as IBaseProvider?
    }
}
