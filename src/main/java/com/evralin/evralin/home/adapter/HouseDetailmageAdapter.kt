/*
 * Binds a list of cover images to a Banner, one full-size page per image. Binding loads each URL,
 * records the ImageView in imageViewCurrent and attaches a click listener. A tap opens a
 * full-screen XPopup viewer over all the images, unless isPopup is true, which makes the tap do
 * nothing.
 */
package com.evralin.evralin.home.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.evralin.lib.common.utils.ImageLoader
import com.evralin.evralin.R
import com.evralin.evralin.home.entity.CoverImageBean
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter

/**
 * banner 数据加载
 */
class HouseDetailmageAdapter(
    var datas: ArrayList<CoverImageBean>,
    var isPopup: Boolean = false,
    var banner: Banner<*, *>? = null
) :
    BannerAdapter<CoverImageBean, HouseDetailmageAdapter.HouseDetailBannerImageHolder>(datas) {

    /**
     * Holds whichever ImageView was bound most recently, which need not be the page currently on
     * screen.
     */
    var imageViewCurrent: ImageView? = null

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): HouseDetailBannerImageHolder {
        // Pages are forced to MATCH_PARENT because inflating with a null parent drops the layout
        // root's own params, and ViewPager2, which Banner builds on, rejects pages that do not
        // fill it.
        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val view  = View.inflate(parent.context, R.layout.adapter_house_detail_banner_item, null).apply {
            layoutParams = params
        }
        return HouseDetailBannerImageHolder(view)
    }

    override fun onBindView(
        holder: HouseDetailBannerImageHolder?,
        data: CoverImageBean?,
        position: Int,
        size: Int
    ) {
        holder?.imageView?.run {
            ImageLoader.loadImage(data?.url, this)
            LogUtils.e("imageViewCurrent", "imageViewCurrent   ${banner?.currentItem}   ${position}")
            imageViewCurrent = this
            setOnClickListener {
                if (isPopup) return@setOnClickListener
                // The viewer gets every URL from mDatas, the adapter's current data, and opens at
                // the tapped position. This ImageView serves as the viewer's source view.
                showImagesPopWindow(
                    this, ArrayList<Any?>(mDatas.map { it.url }), position
                )
            }
        }
    }

    fun showImagesPopWindow(imageView: ImageView, urls: ArrayList<Any?>, position: Int) {
        val loader = SmartGlideImageLoader()
        XPopup.Builder(imageView.context)
            .asImageViewer(
                imageView,
                position,
                urls,
                OnSrcViewUpdateListener { popupView, position -> },
                loader
            )
            .isShowSaveButton(false)
            .show()
    }

    inner class HouseDetailBannerImageHolder(var view: View) : RecyclerView.ViewHolder(view) {
        lateinit var imageView: ImageView

        /**
         * imageView is lateinit but is assigned here at construction, so it is set before any
         * bind. If the layout lacked R.id.iv_icon, this assignment would throw.
         */
        init {
            imageView = view.findViewById(R.id.iv_icon)
        }
    }

}
