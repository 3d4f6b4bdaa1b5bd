/*
 * Shows a full-screen centered popup that pages through cover images in a banner, opening on the
 * image at selectPosition. All four size methods return the screen width or height, so the popup
 * fills the display. initPopupContent binds the layout, makes a tap on the root dismiss the popup,
 * and hands the lazily built adapter to the banner with auto-looping turned off.
 */
package com.evralin.evralin.home.weight

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.CenterPopupView
import com.evralin.lib.log.KLog
import com.evralin.evralin.R
import com.evralin.evralin.databinding.DialogImageShowListBinding
import com.evralin.evralin.home.adapter.HouseDetailmageAdapter
import com.evralin.evralin.home.entity.CoverImageBean
import com.youth.banner.indicator.CircleIndicator

import java.util.ArrayList

class ImageShowPop(
    context: Context,
    var datas: ArrayList<CoverImageBean>,
    var selectPosition: Int = 0
) : CenterPopupView(context) {

    lateinit var binding: DialogImageShowListBinding
    /**
     * Created on first access, so it takes datas as they are when the popup content is first
     * initialized.
     */
    val adapter: HouseDetailmageAdapter by lazy {
        HouseDetailmageAdapter(
            datas,
            true
        )
    }

    override fun getImplLayoutId() = R.layout.dialog_image_show_list

    override fun getPopupWidth() = ScreenUtils.getScreenWidth()

    override fun getPopupHeight() = ScreenUtils.getScreenHeight()

    override fun getMaxWidth() = ScreenUtils.getScreenWidth()
    override fun getMaxHeight() = ScreenUtils.getScreenHeight()


    override fun initPopupContent() {
        super.initPopupContent()
        // The binding must be set here before any other code in this method touches it, since it
        // is lateinit.
        binding = DialogImageShowListBinding.bind(findViewById(R.id.cl_root))
        binding.root.setOnClickListener {
            this.dismiss()
        }
        KLog.e("selectPosition", "selectPosition   $selectPosition")
        // The context is cast to AppCompatActivity twice, so this popup must be built with such an
        // activity or the cast throws.
        binding.banner.addBannerLifecycleObserver(context as AppCompatActivity)
            .setAdapter(
                adapter
            ).setIndicator(CircleIndicator(context as AppCompatActivity)).isAutoLoop(false)
            .setCurrentItem(selectPosition)
    }
}
