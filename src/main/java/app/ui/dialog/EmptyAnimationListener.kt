/*
 * An Animation.AnimationListener whose three callbacks all do nothing, for places that must pass a
 * listener.
 */
package app.ui.dialog

import android.view.animation.Animation

class EmptyAnimationListener : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}
    override fun onAnimationEnd(animation: Animation) {}
    override fun onAnimationRepeat(animation: Animation) {}
}
