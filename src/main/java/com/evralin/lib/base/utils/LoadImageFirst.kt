/*
 * Decodes the first frame of a local video file in the background and shows it in an ImageView,
 * scaled to the view's current size. Each call starts an IO coroutine that locks on the class
 * object, so decodes from this method run one at a time. The retriever is released in finally, and
 * the bitmap goes to a main-thread child coroutine for display.
 */
package com.evralin.lib.base.utils

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.widget.ImageView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object LoadImageFirst {
    fun loadLocalVideoFirstFrame(videoPath:String?,imageView:ImageView){
        //在使用IO调度器的新协程作用域中执行
        if (!videoPath.isNullOrEmpty()){
            // A null or empty path returns at once; otherwise each call makes its own new scope.
            CoroutineScope(Dispatchers.IO).launch {
                // 线程安全块
                synchronized(LoadImageFirst::class.java) {

                    var firstFrame: Bitmap? = null
                    var mmr: MediaMetadataRetriever? = null
                    try {
                        mmr = MediaMetadataRetriever()
                        try {
                            mmr!!.setDataSource(videoPath)
                            // Time 0 with OPTION_PREVIOUS_SYNC asks for the sync frame at or
                            // before the start.
                            firstFrame = mmr.getFrameAtTime(0, MediaMetadataRetriever.OPTION_PREVIOUS_SYNC)
                            if (firstFrame != null) {
                                // Uses the view's size at this moment, so a 1920×1080 frame into a
                                // 360×200 view becomes 360×200 without keeping aspect ratio.
                                firstFrame = Bitmap.createScaledBitmap(firstFrame,imageView.width,imageView.height,true)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    } finally {
                        mmr?.release()
                    }

                    // 在主线程中更新UI
                    launch(Dispatchers.Main) {
                        // A failed decode leaves firstFrame null, so the view keeps its current
                        // image.
                        firstFrame?.let {
                            imageView.setImageBitmap(firstFrame)
                        }
                    }
                }
            }
        }

    }
}
