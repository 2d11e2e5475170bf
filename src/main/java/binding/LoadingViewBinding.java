/*
 * Holds the two views of a data-binding layout, a Lottie animation view and the RelativeLayout
 * around it, after passing the component, root view and local field count unchanged to
 * ViewDataBinding.
 */
package binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LoadingViewBinding extends ViewDataBinding
{
  public final LottieAnimationView lottieView;
  public final RelativeLayout rootLayout;

  public LoadingViewBinding(Object paramObject, View paramView, int paramInt, LottieAnimationView paramLottieAnimationView, RelativeLayout paramRelativeLayout)
  {
    super(paramObject, paramView, paramInt);
    this.lottieView = paramLottieAnimationView;
    this.rootLayout = paramRelativeLayout;
  }
}
