package com.evralin.lib.common.utils.animation

import android.view.animation.Animation

/**
 * 主要用于方便构建动画的Builder
 */
interface AnimationBuilder {
    /**
     * 构建动画
     */
    fun build(): Animation
}
