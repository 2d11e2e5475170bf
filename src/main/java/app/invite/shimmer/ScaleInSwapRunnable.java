package app.invite.shimmer;

import com.renvonex.marketing.widget.PriceGranularityAnimationView;

public final class ScaleInSwapRunnable implements Runnable {

	public final PriceGranularityAnimationView target;
	public final long duration;

	@Override
	public final void run() {
		PriceGranularityAnimationView target = this.target;
		long duration = this.duration;
		// Mirror of the scale-in task: hides the price, then grows the title from zero
		// width.
		target.priceLayout.setVisibility(4);
		target.titleView.setScaleX(0.0F);
		target.titleView.setVisibility(0);
		target.titleView.animate().scaleX(1.0F).setDuration(duration).start();
	}

	public ScaleInSwapRunnable(PriceGranularityAnimationView target, long duration) {
		this.target = target;
		this.duration = duration;
	}
}
