/*
 * Abstract data-binding base that keeps a close button and a menu button as public fields, plus a
 * bindable click listener; the vipIcon and the selection RecyclerView passed to the constructor
 * are not stored.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarBinding3 extends ViewDataBinding {

  /**
   * No setter is declared here; the field stays null until a subclass assigns it.
   */
  @Bindable
  public View.OnClickListener mClick;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final AppCompatImageButton menuButton;

  public ToolbarBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton closeButton, AppCompatImageButton menuButton, AppCompatImageView vipIcon,
      RecyclerView selectionContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.menuButton = menuButton;
  }
}
