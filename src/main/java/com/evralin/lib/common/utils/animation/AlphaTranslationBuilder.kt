package com.evralin.lib.common.utils.animation

import android.view.animation.AlphaAnimation

/**
 * Gives the base builder a factory that creates an AlphaAnimation from the from and to fields,
 * which default to 0 (transparent) and 1 (opaque).
 */
class AlphaTranslationBuilder : ViewAnimationBuilder() {
    override val animFactory = factory {
        return@factory AlphaAnimation(
            from,
            to
        )
    }

    /**
     * 透明度变化量:from
     */
    var from = 0f

    /**
     * 透明度变化量:to
     */
    var to = 1f

    fun changeAlpha(fromAlpha: Float, toAlpha: Float) {
        this.from = fromAlpha
        this.to = toAlpha
    }
}
