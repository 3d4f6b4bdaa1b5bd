/*
 * Builds permission action names by prefixing the app package name, so each name differs for each
 * installed app.
 */
package com.evralin.lib.base.conts

import com.blankj.utilcode.util.AppUtils

class PermissionConstants {
    companion object {

        /**
         * 应用通用权限Action
         */
        val COMMON_PERMISSION = "${AppUtils.getAppPackageName()}.COMMON_PERMISSION"

        /**
         * 路由权限Action
         */
        val ROUTE_PERMISSION = "${AppUtils.getAppPackageName()}.ROUTE_PERMISSION"

    }
}
