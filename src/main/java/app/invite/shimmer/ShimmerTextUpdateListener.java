/*
 * Feeds a float animator into the text view's scale field each frame, then invalidates the view so
 * the next draw reads the new value.
 */
package app.invite.shimmer;

import android.animation.ValueAnimator;

import com.renvonex.marketing.widget.ShimmerTextView;

import java.util.Objects;

public final class ShimmerTextUpdateListener implements ValueAnimator.AnimatorUpdateListener {

	public final ShimmerTextView textView;

	public ShimmerTextUpdateListener(ShimmerTextView textView) {
		this.textView = textView;
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator animation) {
		ShimmerTextView textView = this.textView;
		Objects.requireNonNull(textView);
		// A non-Float animated value makes this cast throw ClassCastException.
		textView.scale = (float)((Float)animation.getAnimatedValue());
		textView.invalidate();
	}
}
