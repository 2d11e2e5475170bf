/*
 * Abstract data-binding base for a form with phone and code inputs, a title, a description, and
 * clear, confirm and extra image controls. The constructor forwards setup to ViewDataBinding,
 * keeps seven views as final fields and declares no variables.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LoginFormBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView clearInput;

  @NonNull
  public final AppCompatTextView confirmBtn;

  @NonNull
  public final AppCompatEditText edtCode;

  @NonNull
  public final AppCompatEditText edtPhone;

  /**
   * Holds the view passed as buttonVideo, the seventh view parameter.
   */
  @NonNull
  public final AppCompatImageView microphoneButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDesc;

  /**
   * Parameter order differs from field order. title and tvDesc come first and clearInput and
   * confirmBtn last, so callers must follow this list, not the fields.
   */
  public LoginFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, TextView tvDesc, AppCompatEditText edtCode, AppCompatEditText edtPhone,
      FrameLayout flayMain, AppCompatImageView ivSetting, AppCompatImageView buttonVideo,
      AppCompatImageView clearInput, AppCompatTextView confirmBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.tvDesc = tvDesc;
    this.edtCode = edtCode;
    this.edtPhone = edtPhone;
    this.microphoneButton = buttonVideo;
    this.clearInput = clearInput;
    this.confirmBtn = confirmBtn;
  }
}
