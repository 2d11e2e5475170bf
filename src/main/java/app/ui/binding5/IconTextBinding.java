/*
 * Keeps typed, final references to an icon image and a title text of one layout, passed in by the
 * constructor and fixed afterwards.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView title;

  public IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }
}
