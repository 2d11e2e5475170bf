/*
 * Keeps the click listener in the protected mClick field. getClick returns it directly, and the
 * abstract setClick leaves storing it to a subclass, so the getter returns null until a subclass
 * assigns it.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.ui.view.SmartCropImageView;

/**
 * Binding of the crop page /app/CropImage: the crop view and its four buttons (crop mode, rotate left
 * and right, save), which send their clicks to the click variable.
 */
public abstract class CropImageBinding extends ViewDataBinding {
  @NonNull
  public final SmartCropImageView cropImageView;
  @NonNull
  public final AppCompatImageView btnCropMode;
  @NonNull
  public final AppCompatImageView btnRotateLeft;
  @NonNull
  public final AppCompatImageView btnRotateRight;
  @NonNull
  public final AppCompatTextView btnSave;

  /**
   * Protected so a subclass's setClick can write it. It is null before any call.
   */
  @Nullable
  protected View.OnClickListener mClick;

  /**
   * Views are positional. The three AppCompatImageView buttons are adjacent, so swapping two of
   * them compiles but rewires the wrong button.
   */
  public CropImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartCropImageView cropImageView, AppCompatImageView btnCropMode, AppCompatImageView btnRotateLeft,
      AppCompatImageView btnRotateRight, AppCompatTextView btnSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropImageView = cropImageView;
    this.btnCropMode = btnCropMode;
    this.btnRotateLeft = btnRotateLeft;
    this.btnRotateRight = btnRotateRight;
    this.btnSave = btnSave;
  }

  @Nullable
  public View.OnClickListener getClick() {
    // Returns the value last stored, possibly null, with no default substituted.
    return mClick;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);
}
