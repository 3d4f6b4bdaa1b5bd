package com.evralin.lib.base.utils.ext.view

import android.widget.Toast
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils

/**
 * 弹出短提示，可在任意线程调用
 */
fun String.showToast() {
    ThreadUtils.runOnUiThread {
        Toast.makeText(Utils.getApp(), this, Toast.LENGTH_SHORT).show()
    }
}

/**
 * 弹出短提示，可在任意线程调用
 */
@JvmName("showToastMsg")
fun showToast(msg: String) {
    msg.showToast()
}
