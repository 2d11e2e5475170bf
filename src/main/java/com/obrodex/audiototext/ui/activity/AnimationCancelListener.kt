/*
 * Listener that stops an animation once it finishes, ignoring start and repeat events.
 */
package com.obrodex.audiototext.ui.activity

import android.view.animation.Animation

class AnimationCancelListener : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        // A null animation is skipped.
        animation?.cancel()
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
