package app.invite.shimmer;

import com.renvonex.marketing.widget.PriceGranularityAnimationView;

public final class ScaleInSwapRunnable implements Runnable {

	public final PriceGranularityAnimationView.SwapTask target;
	public final long duration;

	@Override
	public final void run() {
		PriceGranularityAnimationView.SwapTask target = this.target;
		long duration = this.duration;
		// Mirror of the scale-in task: hides the first view, then grows the second from zero
		// width.
		target.this$0.firstView.setVisibility(4);
		target.this$0.secondView.setScaleX(0.0F);
		target.this$0.secondView.setVisibility(0);
		target.this$0.secondView.animate().scaleX(1.0F).setDuration(duration).start();
	}

	public ScaleInSwapRunnable(PriceGranularityAnimationView.SwapTask target, long duration) {
		this.target = target;
		this.duration = duration;
	}
}
