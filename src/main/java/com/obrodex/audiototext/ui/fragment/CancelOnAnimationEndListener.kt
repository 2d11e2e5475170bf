/*
 * Animation listener that ignores start and repeat events and cancels the animation once it
 * reports its end.
 */
package com.obrodex.audiototext.ui.fragment

import android.view.animation.Animation

class CancelOnAnimationEndListener : Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation?) { /* no-op */ }
    override fun onAnimationStart(animation: Animation?) { /* no-op */ }
    override fun onAnimationEnd(animation: Animation?) {
        animation?.cancel()
    }
}
