/*
 * Launches the QR scan screen through one entry point. It first clears the result stored in
 * ActivityLoopManager so an old scan cannot be read back, then passes the scan mode in a Bundle.
 * Data pairs a mode with the scanned text, which may be null.
 */
package com.evralin.lib.base.conts.intent_params

import android.app.Activity
import android.os.Bundle

import com.evralin.lib.base.conts.ARouteConstants
import com.evralin.lib.base.manager.ActivityLoopManager
import com.evralin.lib.base.utils.AStarter

class ScanQrCodeUtils {

    companion object {

        const val SCAN_TYPE = "scan_type"

        /**
         * 普通扫码
         */
        const val TYPE_SCAN = 1

        /**
         * 设备检测
         */
        const val DEVICE_SCAN_CHECK = 2

        /**
         * 统一跳转扫描二维码
         */
        fun startScanQrCode(activity: Activity, type: Int = TYPE_SCAN) {
            // 清空之前的数据
            ActivityLoopManager.setResult(null)

            // The mode travels under the key SCAN_TYPE. Calling with no type sends TYPE_SCAN, 1,
            // while device checks pass DEVICE_SCAN_CHECK, 2.
            val bundle = Bundle()
            bundle.putInt(SCAN_TYPE, type)
            AStarter.launch(activity, ARouteConstants.Main.ACTIVITY_QR_CODE, bundle)
        }
    }

    data class Data(
        var type: Int,
        var scanText: String? = null
    )
}
