package com.evralin.lib.common.utils

import com.blankj.utilcode.util.VibrateUtils

object VibrateTool {
    /**
     * Needs the VIBRATE permission.
     */
    fun vibrateOnce(millis: Int) {
        VibrateUtils.vibrate(millis.toLong())
    }
}
