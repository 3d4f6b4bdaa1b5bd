/*
 * Checks whether the app is exempt from the system's battery optimizations and, if it is not,
 * opens the system prompt that asks the user to exempt it. Both calls use the application context
 * from Utils.getApp(), so no Activity is needed.
 */
package com.evralin.lib.base.module.utils

import android.content.Intent
import android.net.Uri
import android.os.PowerManager
import android.provider.Settings

import com.blankj.utilcode.util.Utils

/**
 * 权限页面-手机后台管理页面
 */
class BatteryOptimizationsUtils {
    /**
     * If no PowerManager is returned, the check falls back to true, so the request below does
     * nothing.
     */
    companion object {
        /**
         * 判断是否被杀后台
         * @return true:忽略系统后台电池管管限制 false:没有忽略则系统会清理后台
         */
        fun isIgnoringBatteryOptimizations() = (Utils.getApp().getSystemService(PowerManager::class.java)?.isIgnoringBatteryOptimizations(Utils.getApp().packageName) ?: true)

        /**
         * 忽略系统电池管理，此操作会弹出弹窗，看用户选择
         */
        fun requestDisableBatteryOptimization() {
            if (isIgnoringBatteryOptimizations()) return
            val intent = Intent()
            val packageName: String = Utils.getApp().packageName
            //经过用户提示后忽略
            intent.action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
            // The "package:" URI tells the system prompt which app to exempt.
            intent.data = Uri.parse("package:$packageName")
            // Starting an activity from the application context rather than an Activity requires
            // FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            Utils.getApp().startActivity(intent)
        }
    }
}
