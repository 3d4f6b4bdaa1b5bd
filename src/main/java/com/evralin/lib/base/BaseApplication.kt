package com.evralin.lib.base

import android.app.Application
import android.os.Process
import com.blankj.utilcode.util.ProcessUtils
import com.blankj.utilcode.util.Utils

/**
 * Application 基类
 */
open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Utils.getApp() backs the managers and ActivityUtils.getTopActivity(), so it is set first.
        Utils.init(this)
        if (ProcessUtils.isMainProcess()) {
            Thread {
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
                initOnlyMainProcessInLowPriorityThread()
            }.start()
        }
    }

    /**
     * 仅主进程、低优先级线程中初始化
     */
    open fun initOnlyMainProcessInLowPriorityThread() {

    }
}
