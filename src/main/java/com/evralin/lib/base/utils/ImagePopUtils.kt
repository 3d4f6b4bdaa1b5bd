/*
 * Shows a full-screen XPopup image viewer for a tapped ImageView and wires the viewer's save
 * button to write the view's current bitmap into the device gallery. showImagePopWindow builds the
 * viewer and, 100 ms later on the main thread, looks up the save TextView and attaches a listener.
 * That listener builds a file name from the model's URL or cache key and passes the bitmap to
 * saveBitmapToGallery. That method inserts a MediaStore record, writes JPEG bytes into it, clears
 * the pending flag on Android Q and later, and asks the media scanner to index it. Failures end in
 * a toast, not a thrown exception.
 */
package com.evralin.lib.base.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.load.model.GlideUrl
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.evralin.lib.log.KLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Holds only companion functions, so callers use ImagePopUtils.showImagePopWindow without creating
 * an instance.
 */
class ImagePopUtils {
    companion object {
        //点击图片显示查看器
        fun showImagePopWindow(imageView: ImageView,url: Any? = null){
            // A null url skips the viewer entirely and falls to the elvis branch's expired-image
            // toast.
            url?.let {
                //定义加载器
                val imageLoader = SmartGlideImageLoader()

                //创建弹出框
                val imageViewer = XPopup.Builder(imageView.context)
                    .asImageViewer(imageView,it,imageLoader)
                // show() is called at the end of this block, so the tv_save lookup runs 100 ms
                // after the viewer starts showing; the main dispatcher keeps the view calls on the
                // UI thread.
                val scope = MainScope()
                scope.launch(Dispatchers.Main) {
                    delay(100)//延迟后再绑定保存按钮
                    imageViewer.findViewById<TextView>(com.lxj.xpopup.R.id.tv_save)
                        .setOnClickListener {
                            //保存图片本地模块
                            val bitmapDrawable=imageView.drawable as? BitmapDrawable
                            // The click reads the url parameter again, so the saved name follows
                            // the same model that was handed to the viewer.
                            val model =url
                            val url :String
                            // A GlideUrl gives its cache key string; any other model, such as a
                            // String or Uri, uses toString().
                            if (model is GlideUrl){
                                url=model.cacheKey
                            }else{
                                url=model.toString()
                            }
                            KLog.i("bitmapDrawable","bitmapDrawable    ${url}")
                            // The name is the file name before its last dot, e.g. "photo.png" gives
                            // "photo" and the passed name "photo.jpg".
                            val split = url.substringAfterLast("/").split(".")
                            // Saving needs at least one dot in the file name and a bitmap-backed
                            // drawable; any other case falls through to the failure toast.
                            if (split.size >= 2 && bitmapDrawable != null) {
                                val bitmap = bitmapDrawable.bitmap
                                if (bitmap != null) {
                                    // With a name like "img.v2.png" the split is [img, v2, png],
                                    // so split[size - 2] yields "v2.jpg".
                                    saveBitmapToGallery(imageViewer.context, bitmap, "${split[split.size - 2]}.jpg")
                                    return@setOnClickListener
                                }
                            }
                            // Reached when the name has no dot, the drawable is not a
                            // BitmapDrawable, or its bitmap is null.
                            ToastUtils.showShort("保存失败!")
                        }
                }
                imageViewer.show()
            }?:ToastUtils.showShort("图片已失效")

        }
        /**
         * On Q and later RELATIVE_PATH places the image under Pictures and IS_PENDING = 1 keeps it
         * hidden until the bytes are written.
         */
        private fun saveBitmapToGallery(context: Context, bitmap: Bitmap, fileName: String) {
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                    put(MediaStore.MediaColumns.IS_PENDING, 1)
                }
            }

            try {
                // 在媒体库中创建图片记录
                val contentResolver = context.contentResolver
                // A null insert result becomes an exception so the catch below shows the failure
                // toast.
                val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                    ?: throw Exception("创建文件失败")

                // 保存Bitmap到文件，写入异常走下面的保存失败提示
                contentResolver.openOutputStream(uri).use { outputStream ->

                    runCatching {
                        // Quality 90 on the 0–100 JPEG scale; a null stream makes !! throw, and
                        // getOrThrow rethrows into the catch while use still closes the stream.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream!!)
                        outputStream.flush()
                    }.getOrThrow()

                }

                // 更新 IS_PENDING 状态
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Clearing first makes the update touch only IS_PENDING, so the row becomes
                    // visible to other apps.
                    contentValues.clear()
                    contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
                    contentResolver.update(uri, contentValues, null, null)
                }

                // 通知系统更新相册
                // The callback may come on a scanner thread; ToastUtils shows the toast on the main one.
                MediaScannerConnection.scanFile(context, arrayOf(uri.toString()), arrayOf("image/jpeg")) { _, _ ->
                    ToastUtils.showShort("图片已保存到相册")
                }

            } catch (e: Exception) {
                // A null exception message shows as the text "null" in the toast.
                Toast.makeText(context, "保存失败: ${e.message}", Toast.LENGTH_SHORT).show()
            }
        }
    }




}
