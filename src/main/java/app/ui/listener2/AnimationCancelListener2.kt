/*
 * Listener that ignores animation start and repeat, and calls cancel on the animation once it
 * ends.
 */
package app.ui.listener2

import android.view.animation.Animation

class AnimationCancelListener2 : Animation.AnimationListener {
 override fun onAnimationStart(animation: Animation) {}
 override fun onAnimationEnd(animation: Animation) {
  animation.cancel()
 }

 override fun onAnimationRepeat(animation: Animation) {}
}
