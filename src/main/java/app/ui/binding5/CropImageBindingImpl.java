/*
 * Binds the crop page, taking its five views from binding tags rather than ids and giving the four
 * buttons one shared click listener. setClick, or setVariable with id 1, stores the listener and
 * sets dirty bit 0x1; invalidateAll sets 0x2. executeBindings applies the listener when either bit
 * is set.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.ui.view.SmartCropImageView;

/** Binding of layout/fragment_crop_image: the crop view (binding_5) and the four buttons (binding_1 to binding_4). */
public class CropImageBindingImpl extends CropImageBinding {
  private long mDirtyFlags = -1L;

  public CropImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // No id map is passed, so the six slots come only from the tagged views: slot 0 is the root
    // and slots 1 to 5 are the tagged views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
  }

  private CropImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (SmartCropImageView) bindings[5], (AppCompatImageView) bindings[1],
        (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[4]);
    // Clears the binding tags once the views are mapped, then tags the root with this binding.
    cropImageView.setTag(null);
    btnCropMode.setTag(null);
    btnRotateLeft.setTag(null);
    btnRotateRight.setTag(null);
    btnSave.setTag(null);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (1 == variableId) {
      setClick((View.OnClickListener) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setClick(@Nullable View.OnClickListener click) {
    this.mClick = click;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirty;
    synchronized (this) {
      dirty = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read after the lock is released, so a listener set during this pass is applied either here
    // or on the next pass. The crop view never gets it.
    View.OnClickListener click = mClick;
    if ((dirty & 0x3L) != 0) {
      btnCropMode.setOnClickListener(click);
      btnRotateLeft.setOnClickListener(click);
      btnRotateRight.setOnClickListener(click);
      btnSave.setOnClickListener(click);
    }
  }
}
