/*
 * Keeps typed, final references to a settings icon, two linear layouts and two text labels of one
 * layout, all fixed at construction.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding6 extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat addperson;

  @NonNull
  public final LinearLayoutCompat authorize;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final AppCompatTextView tvAddperson;

  @NonNull
  public final AppCompatTextView tvAuthorize;

  /**
   * Arguments go by position. addperson and authorize share LinearLayoutCompat, and tvAddperson
   * and tvAuthorize share AppCompatTextView, so swapping either pair compiles but crosses the
   * fields.
   */
  public ToolbarBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivSetting, AppCompatImageView ivShare, LinearLayoutCompat addperson,
      LinearLayoutCompat authorize, AppCompatTextView tvAddperson, AppCompatTextView tvAuthorize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSetting = ivSetting;
    this.addperson = addperson;
    this.authorize = authorize;
    this.tvAddperson = tvAddperson;
    this.tvAuthorize = tvAuthorize;
  }
}
