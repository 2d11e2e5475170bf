/*
 * Keeps a typed, final reference to the title text of a layout whose constructor also receives an
 * animation view. The title is fixed at construction.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  public LottieTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, LottieAnimationView vLottie) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }
}
