package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.ui.view.SmartCropImageView;

/**
 * Abstract binding whose only view is the crop image view.
 */
public abstract class CropImageBinding extends ViewDataBinding {
  @NonNull
  public final SmartCropImageView cutoutXImageView;

  public CropImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartCropImageView cutoutXImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cutoutXImageView = cutoutXImageView;
  }
}
