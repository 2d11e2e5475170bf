/*
 * Abstract binding exposing three text views. The LinearLayout row passed between the first and
 * second text is not kept, so callers must keep to the constructor's argument order.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding extends ViewDataBinding {
  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public ThreeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, LinearLayout horizontalRow, TextView secondText, TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }
}
