/*
 * Animation listener whose only action is cancelling the animation once it ends; start and repeat
 * callbacks do nothing.
 */
package com.obrodex.audiototext.ui.fragment

import android.view.animation.Animation

internal class AnimationCancelListener : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}
    override fun onAnimationRepeat(animation: Animation?) {}
    override fun onAnimationEnd(animation: Animation?) {
        animation?.cancel()
    }
}
