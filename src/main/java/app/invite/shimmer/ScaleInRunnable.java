package app.invite.shimmer;

import com.renvonex.marketing.widget.PriceGranularityAnimationView;

public final class ScaleInRunnable implements Runnable {

	public final PriceGranularityAnimationView.SwapTask target;
	public final long duration;

	@Override
	public final void run() {
		PriceGranularityAnimationView.SwapTask target = this.target;
		long duration = this.duration;
		// Hides the second view while keeping its space, then grows the first horizontally from
		// zero to full width.
		target.this$0.secondView.setVisibility(4);
		target.this$0.firstView.setScaleX(0.0F);
		target.this$0.firstView.setVisibility(0);
		target.this$0.firstView.animate().scaleX(1.0F).setDuration(duration).start();
	}

	public ScaleInRunnable(PriceGranularityAnimationView.SwapTask target, long duration) {
		this.target = target;
		this.duration = duration;
	}
}
