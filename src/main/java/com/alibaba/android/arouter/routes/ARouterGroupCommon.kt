package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.evralin.evralin.common.VRCommonActivity
import com.evralin.evralin.common.WebCommonActivity

/**
 * The route table of group "common", kept by hand the way ARouter's compiler would generate it.
 */
class `ARouter$$Group$$common` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas["/common/web_view"] = RouteMeta.build(RouteType.ACTIVITY, WebCommonActivity::class.java, "/common/web_view", "common", null, -1, Int.MIN_VALUE)
        atlas["/common/vr_view"] = RouteMeta.build(RouteType.ACTIVITY, VRCommonActivity::class.java, "/common/vr_view", "common", null, -1, Int.MIN_VALUE)
    }
}
