/*
 * Binds HomeBannerBean items to a banner carousel: onCreateHolder inflates one full-size page, and
 * onBindView chooses by homeType how to show and open each item. "IMG" items load a picture from
 * homeVal, and a click opens the web-view route with clickVal. "VIDEO" items show the video's
 * first frame, and a click opens the video player. A click does nothing when clickVal is empty or
 * homeType matches neither value.
 */
package com.evralin.evralin.home.adapter

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.evralin.lib.base.utils.AStarter
import com.evralin.lib.base.utils.LoadImageFirst
import com.evralin.lib.common.utils.ImageLoader
import com.evralin.lib.log.KLog
import com.evralin.evralin.R
import com.evralin.evralin.common.entity.WebCommonBean
import com.evralin.evralin.home.entity.HomeBannerBean
import com.youth.banner.adapter.BannerAdapter

import java.util.ArrayList

class HomeBannerImageAdapter(data: ArrayList<HomeBannerBean>) :
        BannerAdapter<HomeBannerBean, HomeBannerImageAdapter.HomeBannerImageHolder>(data) {
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): HomeBannerImageHolder {
        // The view is inflated without a parent, so the layout's own root params are not applied;
        // these params make the page fill the banner.
        val params = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        )
        val view = View.inflate(parent.context, R.layout.adapter_home_banner_item, null)
        view.layoutParams = params
        return HomeBannerImageHolder(view)
    }

    override fun onBindView(
            holder: HomeBannerImageHolder?,
            data: HomeBannerBean?,
            position: Int,
            size: Int
    ) {
        holder?.imageView?.let { imageView ->
            val context = imageView.context

            // homeVal is the media address for both types; a null value becomes an empty string
            // before it reaches the loaders or the player.
            val url = data?.homeVal ?: ""
            KLog.e("onBindView", "onBindView  ${url}   ${holder}")
            // A type other than "IMG" or "VIDEO" leaves the ImageView showing whatever was bound
            // to it before.
            data?.homeType?.let {
                if (it == "IMG") {
                    // The placeholder is set first so that a recycled holder does not show the
                    // previous banner's picture while the new one loads.
                    imageView.setImageResource(R.drawable.shape_image_default)
                    ImageLoader.loadImage(url = url, imageView = imageView)
                } else if (it == "VIDEO") {
                    imageView.setImageResource(R.drawable.shape_image_default)
                    LoadImageFirst.loadLocalVideoFirstFrame(url, imageView)
                }
            }
            // The listener is replaced on every bind, so it always captures the data of the item
            // currently shown.
            imageView.setOnClickListener {
                when (data?.homeType) {
                    "IMG" -> {
                        if (data?.clickVal.isNullOrEmpty()) return@setOnClickListener
                        AStarter.launch(
                                context, "/common/web_view",
                                Bundle().apply {
                                    putSerializable(
                                            "intent_web_common_item",
                                            WebCommonBean("", data?.clickVal!!)
                                    )
                                }
                        )
                    }
                    "VIDEO" -> {
                        // Here clickVal only decides whether the click does anything; the player
                        // is given the homeVal address.
                        if (data?.clickVal.isNullOrEmpty()) return@setOnClickListener
                        AStarter.launch(
                                context, "/main/video_player",
                                Bundle().apply { putSerializable("video_player_url", url) }
                        )
                    }
                }
            }
        }
    }

    /**
     * Looks up iv_icon once when the holder is created, so binds reuse the same ImageView.
     */
    inner class HomeBannerImageHolder : RecyclerView.ViewHolder {
        var view: View
        lateinit var imageView: ImageView

        constructor(view: View) : super(view) {
            this.view = view
            this.imageView = view.findViewById(R.id.iv_icon)
        }
    }
}
