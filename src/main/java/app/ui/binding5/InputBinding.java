/*
 * Abstract data-binding base that exposes the layout's text views, container, edit text, result
 * image, bottom bar and included title binding as final fields. It also holds two bindable values,
 * a click listener and an input string. The getters return those fields as stored, and subclasses
 * must supply the two setters.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import io.github.florent37.shapeofview.shapes.RoundRectView;

/**
 * Abstract base of the QR code maker's layout (fragment_create_qrcode) with a click listener and
 * the title text as variables.
 */
public abstract class InputBinding extends ViewDataBinding {

  /**
   * Both bindable fields are public and are written by subclass setters; each stays null until
   * set, and the getters pass that null through unchanged.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  @Bindable
  public String mInputText;

  /** clear, make, share and save */
  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final AppCompatImageView ivResult;

  @NonNull
  public final LinearLayout llBottom;

  /** the included title bar (layout_title) */
  @NonNull
  public final ButtonTextBinding inputLayout;

  /**
   * Fields are filled by position; the result frame (resultFrame) is not kept.
   */
  public InputBinding(Object _bindingComponent, View _root, int _localFieldCount,
                      AppCompatTextView subtitleText, AppCompatTextView titleText, AppCompatTextView actionText,
                      AppCompatTextView hintText, ConstraintLayout container, AppCompatEditText editText,
                      AppCompatImageView ivResult, LinearLayout llBottom, ButtonTextBinding inputLayout, RoundRectView resultFrame) {
    // Eight views and the included binding are stored by argument position. Four of them share
    // AppCompatTextView, so a subclass must pass subtitle, title, action and hint in exactly that
    // order or the fields point at the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.actionText = actionText;
    this.hintText = hintText;
    this.container = container;
    this.editText = editText;
    this.ivResult = ivResult;
    this.llBottom = llBottom;
    this.inputLayout = inputLayout;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @Nullable
  public String getInputText() {
    return mInputText;
  }

  /**
   * Left abstract so the subclass decides how the listener is stored; the argument may be null.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setInputText(@Nullable String inputText);
}
