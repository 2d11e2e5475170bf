/*
 * Abstract data-binding base for a layout whose constructor takes three Lottie animation views, a
 * RelativeLayout container and six text views, but keeps only the container as a public field.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LoadingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout loadingContainer;

  public LoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView loadingBar, LottieAnimationView loadingIcon,
      LottieAnimationView loadingText, RelativeLayout loadingContainer,
      TextView icon1, TextView icon2, TextView icon3, TextView text1,
      TextView text2, TextView text3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingContainer = loadingContainer;
  }
}
