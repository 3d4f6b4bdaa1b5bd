/*
 * Downloads an update package into a Downloads directory while a progress dialog that cannot be
 * cancelled is shown on the top activity. showAppUpdate starts a main-thread coroutine that
 * deletes any earlier copy, shows the dialog and passes the URL and file name to DownloadUtils.
 * The listener callbacks drive the progress bar and title, then dismiss the dialog and show a
 * result toast. The coroutine keeps running, checking once a second, until a success or error
 * callback sets the shared local flag.
 */
package com.evralin.lib.base.utils

import android.os.Build
import android.os.Environment
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.evralin.lib.log.KLog
import com.evralin.lib_base.R
import com.evralin.lib_base.databinding.DownloadProgressBinding

import java.io.File

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.plus
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AppUpdateUtils {

    fun showAppUpdate(newVersionApp: String, isForceUpdate: Boolean) {
        try {
            // launch returns at once, so the handler catches what goes wrong inside the coroutine.
            val scope = MainScope() + CoroutineExceptionHandler { _, e -> KLog.e("onerror", "onerror   $e") }
            scope.launch {
                // On Android 10 (Q) and later the app-specific external Downloads directory is
                // used; older versions use the shared public Downloads directory.
                val file = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                    File(ActivityUtils.getTopActivity().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "zhi_hui_shui_li.apk")
                }else
                    File(
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                        "zhi_hui_shui_li.apk"
                    )

                var isLoadFinished = false
                // A copy left from an earlier run is removed before the new download starts.
                if (file.exists()){
                    file.delete()
                }

                val binding = DownloadProgressBinding.bind(View.inflate(ActivityUtils.getTopActivity(), R.layout.download_progress, null))

                binding.tvTitle.text = "新包下载中"

                // Not cancelable, so back presses and outside touches do nothing; only the success
                // and error callbacks below close it.
                val alertDialog = AlertDialog
                    .Builder(ActivityUtils.getTopActivity())
                    .setView(binding.root)
                    .setCancelable(false)
                    .create()

                alertDialog.show()

                // The host is read from the app.update.host system property, with a built-in
                // default when it is unset. Only file.name is passed on, not the full path.
                DownloadUtils.getInstance(Utils.getApp()).downloadFile(
                    System.getProperty("app.update.host", "http://203.0.113.9:8052") + "/api/upload/upfile/2025/05/21/20250521_10154910744.apk",
                    file.name,
                    object : DownloadUtils.DownloadProgressListener {
                        override fun onProgress(progress: Int) {
                            KLog.e("DownloadUtils","onProgress   $progress")
                            binding.pbProgress.progress = progress
                            // For example, a progress of 42 sets the title to "新包下载中   42%".
                            binding.tvTitle.text = "新包下载中   $progress%"
                        }

                        override fun onDownloadComplete() {
                            KLog.e("DownloadUtils","   onDownloadComplete")
                            alertDialog.dismiss()
                            ToastUtils.showShort("下载成功！")
                            // Setting the flag ends the polling loop below.
                            isLoadFinished = true
                        }

                        override fun onError(message: String) {
                            KLog.e("DownloadUtils","onError   $message")
                            alertDialog.dismiss()
                            ToastUtils.showShort("下载失败！")
                            // Errors also end the polling loop, so the coroutine finishes either
                            // way.
                            isLoadFinished = true
                        }
                    })
                // 每秒检查一次，直到下载结束（成功或失败）
                do {
                    // Because the flag is checked once a second, the coroutine can end up to a
                    // second after the final callback.
                    delay(1000)
                } while (!isLoadFinished)
            }
        }catch (e:Throwable){
            KLog.e("onerror","onerror   $e")
        }

    }
}
