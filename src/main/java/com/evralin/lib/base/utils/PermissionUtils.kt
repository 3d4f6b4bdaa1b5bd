package com.evralin.lib.base.utils

import android.Manifest
import com.blankj.utilcode.util.ActivityUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

object PermissionUtils {

    /**
     * 定位权限
     */
    val LOCATION_PERMISSION = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    /**
     * 在当前栈顶页面申请权限
     *
     * @param onDenied 被拒绝
     * @param onDoNotAskAgain 被永久拒绝；为空时按 onDenied 处理
     * @param onGranted 全部授予
     */
    fun requestPermission(
        permissions: Array<String>,
        onDenied: () -> Unit,
        onDoNotAskAgain: (() -> Unit)?,
        onGranted: () -> Unit
    ) {
        XXPermissions.with(ActivityUtils.getTopActivity())
            .permission(permissions)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    // A partial grant is followed by onDenied for the rest.
                    if (allGranted) {
                        onGranted()
                    }
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    if (doNotAskAgain && onDoNotAskAgain != null) {
                        onDoNotAskAgain()
                    } else {
                        onDenied()
                    }
                }
            })
    }
}
