/*
 * Shows a Lottie loading animation inside a RelativeLayout: init inflates the layout and finds the
 * animation view, and loading() forwards true to startLoading() or false to stopLoading(), which
 * play or pause it.
 */
package com.evralin.lib.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.Utils
import com.evralin.lib_base.R

class LoadingInitView(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {
    private val mlottieView: LottieAnimationView
    /**
     * 开始加载
     */
    fun startLoading() {
        mlottieView?.playAnimation()
    }

    /**
     * 结束加载
     */
    fun stopLoading() {
        mlottieView?.pauseAnimation()
    }

    /**
     * 是否加载
     */
    fun loading(loading: Boolean) {
        if (loading) {
            startLoading()
        } else {
            stopLoading()
        }
    }


    init {
        // Inflated with the application context from Utils.getApp() rather than the constructor's
        // context, attaching the children directly to this view.
        View.inflate(Utils.getApp(), R.layout.view_init_loading, this)
        mlottieView = findViewById<LottieAnimationView>(R.id.lav_loading)
        // consume clicks so they don't reach views underneath
        setOnClickListener {

        }
    }
}
