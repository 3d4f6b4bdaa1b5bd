/*
 * Same play-or-pause loading wrapper as LoadingInitView but built from the view_trans_loading
 * layout; its attrs parameter is nullable, so it can also be created in code with just a context.
 */
package com.evralin.lib.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

import com.airbnb.lottie.LottieAnimationView
import com.evralin.lib_base.R

class LoadingTransView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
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
        // Inflates with the constructor's context, so the hosting screen's theme applies to the
        // inflated children.
        View.inflate(context, R.layout.view_trans_loading, this)
        mlottieView = findViewById(R.id.lav_loading)
        // consume clicks so they don't reach views underneath
        setOnClickListener {

        }
    }

}
