package com.evralin.lib.base.utils

import com.blankj.utilcode.util.NetworkUtils
import com.evralin.lib.base.utils.ext.view.showToast

object NetUtils {

    /**
     * 检测网络是否连接，未连接时弹出提示
     *
     * @return true 已连接
     */
    fun checkNetToast(): Boolean {
        if (NetworkUtils.isConnected()) {
            return true
        }
        "网络连接异常，请检查网络！".showToast()
        return false
    }
}
