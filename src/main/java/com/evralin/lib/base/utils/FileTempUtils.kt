/*
 * Builds paths for temporary image, video and audio files under the app cache directory. Each
 * directory path is computed lazily on first use. Each getter creates its directory when it is
 * missing before returning the path, and the create methods build their file paths from those
 * getters.
 */
package com.evralin.lib.base.utils

import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils

import java.io.File
import java.util.Date

class FileTempUtils {
    companion object {
        /**
         * The paths end with a slash so that file names can be appended directly.
         */
        private val TEMP_IMAGE_DIR: String by lazy {
            Utils.getApp().cacheDir.absolutePath + "/image_temp/"
        }

        private val TEMP_VIDEO_DIR: String by lazy {
            Utils.getApp().cacheDir.absolutePath + "/video_temp/"
        }


        private val TEMP_AUDIO_DIR: String by lazy {
            Utils.getApp().cacheDir.absolutePath + "/audio_temp/"
        }


        /**
         * 创建图片缓存路径
         */
        fun createImageTemp(): String {
            // The name is the date as yyyy-MM-dd followed by the current milliseconds, so two
            // calls in the same millisecond return the same path.
            return "${getImageTemp()}${"image_" + "${TimeUtils.date2String(Date(), "yyyy-MM-dd")}" + "_" + System.currentTimeMillis()}.jpg"
        }


        /**
         * 创建视频缓存路径
         */
        fun createVideoTemp(): String {
            return "${getVideoTemp()}${"video_" + "${TimeUtils.date2String(Date(), "yyyy-MM-dd")}" + "_" + System.currentTimeMillis()}.mp4"
        }

        fun getImageTemp(): String {
            if (File(TEMP_IMAGE_DIR).exists().not()) {
                File(TEMP_IMAGE_DIR).mkdirs()
            }
            return TEMP_IMAGE_DIR
        }


        fun getVideoTemp(): String {
            if (File(TEMP_VIDEO_DIR).exists().not()) {
                File(TEMP_VIDEO_DIR).mkdirs()
            }
            return TEMP_VIDEO_DIR
        }


        fun getAudioTemp(): String {
            if (File(TEMP_AUDIO_DIR).exists().not()) {
                File(TEMP_AUDIO_DIR).mkdirs()
            }
            return TEMP_AUDIO_DIR
        }
    }
}
