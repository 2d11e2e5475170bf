/*
 * Abstract row binding holding an icon, its RelativeLayout container, a label and a divider. Each
 * field is final and is assigned once in the constructor, after the base binding is set up.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IconRowBinding2 extends ViewDataBinding {
  public final AppCompatImageView iconView;

  public final RelativeLayout rowContainer;

  public final TextView labelText;

  public final View dividerView;

  public IconRowBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, RelativeLayout rowContainer, TextView labelText,
      View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.rowContainer = rowContainer;
    this.labelText = labelText;
    this.dividerView = dividerView;
  }
}
