/*
 * Abstract binding that exposes a single TextView as titleView, assigned once in the constructor.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding3 extends ViewDataBinding {
  public final TextView titleView;

  public TitleBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }
}
