package com.evralin.lib.common.utils.animation

import android.view.animation.Animation

/**
 * Subclasses give animFactory through factory { }; build() runs it, so each build reads the
 * subclass's current values.
 */
abstract class ViewAnimationBuilder : AnimationBuilder {
    abstract val animFactory: () -> Animation

    protected fun factory(create: () -> Animation): () -> Animation = create

    override fun build(): Animation = animFactory()
}
