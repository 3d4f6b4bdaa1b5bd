/*
 * Converts between pixels and dp or sp, rounding to the nearest Int by adding 0.5 before
 * truncating. The one-argument overloads read density or scaledDensity from the Application held
 * in a weak reference. The two-argument overloads take that factor from the caller, so they need
 * no context.
 */
package com.evralin.lib.common.utils

import android.app.Application
import android.content.res.Resources
import com.blankj.utilcode.util.Utils
import java.lang.ref.WeakReference

/**
 * DisplayUtils
 */
object DisplayUtils {
    /**
     * Filled once, when DisplayUtils is first used; each one-argument conversion ends its lookup
     * chain with !!, throwing NullPointerException if any link is null.
     */
    private val context: WeakReference<Application?> = WeakReference(Utils.getApp())

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    fun px2dip(pxValue: Float): Int {
        val scale: Float = context.get()?.resources?.displayMetrics?.density!!
        // Example: 100 px at density 3.0 gives 33.33 + 0.5 = 33.83, truncated to 33.
        return (pxValue / scale + 0.5f).toInt()
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    fun dip2px(dipValue: Float): Int {
        val scale: Float = context.get()?.resources?.displayMetrics?.density!!
        // Example: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, so 28.
        return (dipValue * scale + 0.5f).toInt()
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 sp
     */
    fun px2sp(pxValue: Float): Int {
        // scaledDensity includes the user's font-size setting, so sp results differ from dp
        // results whenever that setting is not the default.
        val fontScale: Float = context.get()?.resources?.displayMetrics?.scaledDensity!!
        return (pxValue / fontScale + 0.5f).toInt()
    }

    /**
     * 根据手机的分辨率从 sp 的单位 转成为 px(像素)
     */
    fun sp2px(spValue: Float): Int {
        val fontScale: Float = context.get()?.resources?.displayMetrics?.scaledDensity!!
        return (spValue * fontScale + 0.5f).toInt()
    }

    /**
     * 除了使用系统给出的方法，可以使用下面的方法计算，主要是看你传入的参数的Dpi值具体是多少而已
     */
    fun dip2px(dipValue: Float, scale: Float): Int {
        return (dipValue * scale + 0.5f).toInt()
    }

    /**
     * 除了使用系统给出的方法，可以使用下面的方法计算，主要是看你传入的参数的Dpi值具体是多少而已
     */
    fun px2dip(pxValue: Float, scale: Float): Int {
        return (pxValue / scale + 0.5f).toInt()
    }

    /**
     * 除了使用系统给出的方法，可以使用下面的方法计算，主要是看你传入的参数的Dpi值具体是多少而已
     */
    fun px2sp(pxValue: Float, fontScale: Float): Int {
        return (pxValue / fontScale + 0.5f).toInt()
    }

    /**
     * 除了使用系统给出的方法，可以使用下面的方法计算，主要是看你传入的参数的Dpi值具体是多少而已
     */
    fun sp2px(spValue: Float, fontScale: Float): Int {
        return (spValue * fontScale + 0.5f).toInt()
    }
}
