package app.ui.binding5;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public abstract class SearchFormBinding extends ViewDataBinding {
  /**
   * Both this and mHintText start null. The abstract setters below are where a subclass stores
   * them.
   */
  public View.OnClickListener mClickListener;

  public String mHintText;

  public final AppCompatTextView titleText;

  public final AppCompatEditText nameInput;

  public final AppCompatEditText phoneInput;

  public final AppCompatEditText emailInput;

  public final AppCompatImageView avatarIcon;

  public final AppCompatImageView clearIcon;

  public final AppCompatImageView searchIcon;

  public final RelativeLayout headerRow;

  public final RelativeLayout bodyRow;

  public final RelativeLayout footerRow;

  public final ButtonTextBinding viewState;

  public final AppCompatTextView submitText;

  public final AppCompatTextView cancelText;

  /**
   * Fields are filled by position, not name: phoneInput holds fpInput, emailInput newPassInput,
   * avatarIcon confirmPassInput, viewState btnForgotPassword, submitText hintText, and cancelText
   * inputContainer. Three AppCompatEditText and four AppCompatImageView arguments share types, so
   * order mistakes compile.
   */
  public SearchFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatEditText nameInput, AppCompatEditText fpInput,
      AppCompatEditText newPassInput, AppCompatImageView confirmPassInput,
      AppCompatImageView clearIcon, AppCompatImageView searchIcon, AppCompatImageView menuIcon,
      RelativeLayout headerRow, RelativeLayout bodyRow, RelativeLayout footerRow,
      RoundRectView menuListRelateView, ButtonTextBinding btnForgotPassword,
      AppCompatTextView hintText, AppCompatTextView footerAction, AppCompatTextView inputContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.nameInput = nameInput;
    this.phoneInput = fpInput;
    this.emailInput = newPassInput;
    this.avatarIcon = confirmPassInput;
    this.clearIcon = clearIcon;
    this.searchIcon = searchIcon;
    this.headerRow = headerRow;
    this.bodyRow = bodyRow;
    this.footerRow = footerRow;
    this.viewState = btnForgotPassword;
    this.submitText = hintText;
    this.cancelText = inputContainer;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setHintText(String hintText);
}
