/*
 * Loads images into an ImageView with Glide, and shows a drawable resource instead when no path is
 * given. loadImage caches on disk and in memory and has separate loading and error drawables.
 * loadFileImage uses Glide's default caching and one drawable for both.
 */
package com.evralin.lib.common.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.evralin.lib.log.KLog
import com.evralin.lib_base.R

object ImageLoader {
    /**
     * Passes a null context, so the request is bound to the ImageView's own context.
     */
    fun loadImage(url: String?, imageView: ImageView) = loadImage(null, url, imageView)

    fun loadImage(
        context: Context? = null,
        path: String? = null,
        imageView: ImageView,
        defaultImage: Int = R.drawable.shape_image_default,
        loadingImage: Int = R.drawable.shape_image_default
    ) {
        // With a null or empty path, the default drawable is shown and no request is made; a
        // default of 0 leaves the view unchanged.
        if (path.isNullOrEmpty()) {
            if (defaultImage != 0) // 设置图片下载前的占位图
                Glide.with(imageView.context).load(defaultImage).into(imageView)
            return
        }
        KLog.e("loadImage", "loadImage  $path")
        val options = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(false)
        // A non-null context passed in scopes the request instead of the view's context.
        Glide.with(context ?: imageView.context)
            .load(path)
            .error(defaultImage)
            .placeholder(loadingImage)
            .apply(options)
            .into(imageView)
    }

    fun loadFileImage(
        context: Context? = null,
        filePath: String? = null,
        imageView: ImageView,
        defaultImage: Int = 0
    ) {
        // A null context also takes this early exit, although the request below uses only the
        // ImageView's context.
        if (filePath.isNullOrEmpty() || context == null) {
            if (defaultImage != 0) // 设置图片下载前的占位图
                Glide.with(imageView.context).load(defaultImage).into(imageView)
            return
        }
        Glide.with(imageView.context)
            .load(filePath)
            .error(defaultImage)
            .placeholder(defaultImage)
            .into(imageView)
    }
}
