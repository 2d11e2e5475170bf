/*
 * Drives a ShimmerFrameLayout from a float animator: each frame stores the animated value as the
 * layout's progress and invalidates it so the next draw uses it.
 */
package app.invite.shimmer;

import android.animation.ValueAnimator;

import com.renvonex.marketing.widget.ShimmerFrameLayout;

import java.util.Objects;

public final class ShimmerFrameUpdateListener implements ValueAnimator.AnimatorUpdateListener {

	public final ShimmerFrameLayout frameLayout;

	public ShimmerFrameUpdateListener(ShimmerFrameLayout frameLayout) {
		this.frameLayout = frameLayout;
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator animation) {
		ShimmerFrameLayout frameLayout = this.frameLayout;
		Objects.requireNonNull(frameLayout);
		// The animator must produce Float values, or this cast throws ClassCastException.
		frameLayout.progress = (float)((Float)animation.getAnimatedValue());
		frameLayout.invalidate();
	}
}
