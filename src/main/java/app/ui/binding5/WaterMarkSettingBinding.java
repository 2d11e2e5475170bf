/*
 * Declares an abstract ViewDataBinding base for settings views: two seek bars, style and alignment
 * image buttons and a preview text. The constructor stores each view except previewLayout, which
 * it receives but does not keep. The ActionListener variable lives in mSettings and is read
 * through getSettings. Writing it is left to the abstract setSettings in a subclass.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.ui.dialog.WaterMarkSettingDialog;

public abstract class WaterMarkSettingBinding extends ViewDataBinding {

  public final AppCompatImageView alignLeftButton;

  public final AppCompatImageView alignRightButton;

  public final AppCompatImageView boldButton;

  public final AppCompatImageView fontButton;

  public final AppCompatImageView italicButton;

  /**
   * Not final and not set by the constructor, so getSettings returns null until something assigns
   * a listener here.
   */
  public WaterMarkSettingDialog.ActionListener mSettings;

  public final AppCompatSeekBar opacitySeekBar;

  public final AppCompatTextView previewText;

  public final AppCompatSeekBar sizeSeekBar;

  public final AppCompatImageView underlineButton;

  public WaterMarkSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatSeekBar sizeSeekBar, AppCompatImageView fontButton, AppCompatImageView boldButton,
      AppCompatImageView italicButton, AppCompatImageView underlineButton,
      AppCompatImageView alignLeftButton, AppCompatImageView alignRightButton,
      RelativeLayout previewLayout, AppCompatSeekBar opacitySeekBar,
      AppCompatTextView previewText) {
    // Fields are declared alphabetically but assigned in parameter order; only the parameter order
    // matters to callers.
    super(_bindingComponent, _root, _localFieldCount);
    this.sizeSeekBar = sizeSeekBar;
    this.fontButton = fontButton;
    this.boldButton = boldButton;
    this.italicButton = italicButton;
    this.underlineButton = underlineButton;
    this.alignLeftButton = alignLeftButton;
    this.alignRightButton = alignRightButton;
    this.opacitySeekBar = opacitySeekBar;
    this.previewText = previewText;
  }

  @Nullable
  public WaterMarkSettingDialog.ActionListener getSettings() {
    return mSettings;
  }

  /**
   * The subclass decides how the listener is stored and bound; null is allowed.
   */
  public abstract void setSettings(
      @Nullable WaterMarkSettingDialog.ActionListener Settings);
}
