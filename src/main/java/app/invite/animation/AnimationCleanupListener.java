/*
 * Stops a view-bound animator from its frame callback once the view behind the weak reference is
 * collected or detached, so the animator does not outlive its view.
 */
package app.invite.animation;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

import java.lang.ref.WeakReference;

public final class AnimationCleanupListener implements ValueAnimator.AnimatorUpdateListener {

	public final WeakReference viewRef;
	public final ObjectAnimator animator;

	public AnimationCleanupListener(WeakReference viewRef, ObjectAnimator animator) {
		this.viewRef = viewRef;
		this.animator = animator;
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator animation) {
		WeakReference viewRef = this.viewRef;
		ObjectAnimator animator = this.animator;
		// get() returns null after the view is garbage-collected; the weak reference keeps this
		// listener from holding the view alive.
		View view = (View)viewRef.get();
		boolean attachWindow = view != null && view.isAttachedToWindow();

		// Stop the animator once its view is gone or detached
		if (!attachWindow) {
			animator.cancel();
			animator.removeAllListeners();
		}

		if (view != null) {
			// Runs on every frame while the view exists, whether it is attached or not.
			view.setTag(-33488897, null);
		}
	}
}
