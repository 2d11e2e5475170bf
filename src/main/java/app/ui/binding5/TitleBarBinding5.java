/*
 * Abstract data-binding base whose constructor forwards only the binding component, root and field
 * count to ViewDataBinding. It keeps none of its three view arguments as fields.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBarBinding5 extends ViewDataBinding {
  public TitleBarBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView cutoutRefreshBtn, AppCompatTextView frameTitle, TextView bg) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
