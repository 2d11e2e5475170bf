package com.obrodex.audiototext.ui.fragment

import android.view.animation.Animation

/**
 * Cancels the animation as soon as it finishes; start and repeat events are ignored.
 */
class CancelOnAnimationEndListener : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}
    override fun onAnimationEnd(animation: Animation?) {
        if (animation != null) {
            animation.cancel()
        }
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
