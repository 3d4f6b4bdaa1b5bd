package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.evralin.evralin.common.JoinMeActivity

/**
 * The route table of group "main", kept by hand the way ARouter's compiler would generate it.
 */
class `ARouter$$Group$$main` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas["/main/join_me"] = RouteMeta.build(RouteType.ACTIVITY, JoinMeActivity::class.java, "/main/join_me", "main", null, -1, Int.MIN_VALUE)
    }
}
