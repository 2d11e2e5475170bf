package app.invite.shimmer;

import com.renvonex.marketing.widget.PriceGranularityAnimationView;

public final class ScaleInRunnable implements Runnable {

	public final PriceGranularityAnimationView target;
	public final long duration;

	@Override
	public final void run() {
		PriceGranularityAnimationView target = this.target;
		long duration = this.duration;
		// Hides the title while keeping its space, then grows the price horizontally from
		// zero to full width.
		target.titleView.setVisibility(4);
		target.priceLayout.setScaleX(0.0F);
		target.priceLayout.setVisibility(0);
		target.priceLayout.animate().scaleX(1.0F).setDuration(duration).start();
	}

	public ScaleInRunnable(PriceGranularityAnimationView target, long duration) {
		this.target = target;
		this.duration = duration;
	}
}
