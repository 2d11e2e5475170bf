/*
 * Abstract binding base for a Lottie loading layout. It holds the animation view and its
 * RelativeLayout container as public final fields for subclasses and callers.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieLoadingBinding extends ViewDataBinding {
	public final LottieAnimationView animationView;
	public final RelativeLayout container;

	public LottieLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
								   LottieAnimationView animationView, RelativeLayout container) {
		super(_bindingComponent, _root, _localFieldCount);
		this.animationView = animationView;
		this.container = container;
	}
}
