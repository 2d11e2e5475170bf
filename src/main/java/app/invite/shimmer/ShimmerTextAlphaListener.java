/*
 * Copies each frame's animated Float into the text view's progress field and invalidates the view
 * so it redraws with the new value.
 */
package app.invite.shimmer;

import android.animation.ValueAnimator;

import com.renvonex.marketing.widget.ShimmerTextView;

import java.util.Objects;

public final class ShimmerTextAlphaListener implements ValueAnimator.AnimatorUpdateListener {

	public final ShimmerTextView textView;

	public ShimmerTextAlphaListener(ShimmerTextView textView) {
		this.textView = textView;
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator animation) {
		ShimmerTextView textView = this.textView;
		// Fails with NullPointerException if built with a null view.
		Objects.requireNonNull(textView);
		textView.progress = (float)((Float)animation.getAnimatedValue());
		textView.invalidate();
	}
}
