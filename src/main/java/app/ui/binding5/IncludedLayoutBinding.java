/*
 * Keeps typed, final references to two images and a second title text of one layout, set once by
 * the constructor.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class IncludedLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView aivOne;

  @NonNull
  public final AppCompatImageView aivTwo;

  @NonNull
  public final AppCompatTextView tvTitleTwo;

  /**
   * aivOne and aivTwo share a type and are taken by position, so swapping them compiles but
   * exchanges the two images.
   */
  public IncludedLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView aivOne, AppCompatImageView aivTwo, AppCompatTextView tvTitle,
      AppCompatTextView tvTitleTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aivOne = aivOne;
    this.aivTwo = aivTwo;
    this.tvTitleTwo = tvTitleTwo;
  }
}
