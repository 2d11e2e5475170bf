/*
 * Routes taps on eight views to one ActionListener method each, with this binding as the single
 * click listener: executeBindings attaches it when a full rebind is pending, and onClick compares
 * the tapped view by identity to choose the method. setSettings only stores the listener and sets
 * bit 1; because onClick reads mSettings at tap time, swapping listeners needs no rewiring. The
 * size, italic, preview-layout and opacity views are resolved by id and get no listener here.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.obrodex.audiototext.R;
import com.obrodex.audiototext.ui.dialog.WaterMarkSettingDialog;

/**
 * The watermark setting dialog's binding (dialog_water_mark_setting): the five colour keys, the
 * preview text (edit), cancel and confirm call the bound {@link WaterMarkSettingDialog.ActionListener}.
 */
public class WaterMarkSettingBindingImpl extends WaterMarkSettingBinding implements View.OnClickListener {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 9 to 12 come from these ids; slots 1 to 8 are tagged views, which is why the
    // constructor clears tags only up to index 8.
    sViewsWithIds.put(R.id.wm_size, 9);
    sViewsWithIds.put(R.id.wm_italic, 10);
    sViewsWithIds.put(R.id.wm_preview_layout, 11);
    sViewsWithIds.put(R.id.wm_opacity, 12);
  }

  private final View cancelView;
  private final View confirmView;
  private long mDirtyFlags = -1;

  public WaterMarkSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private WaterMarkSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
    super(bindingComponent, root, 0, (AppCompatSeekBar) b[9], (AppCompatImageView) b[2], (AppCompatImageView) b[4],
        (AppCompatImageView) b[10], (AppCompatImageView) b[5], (AppCompatImageView) b[6], (AppCompatImageView) b[3],
        (RelativeLayout) b[11], (AppCompatSeekBar) b[12], (AppCompatTextView) b[1]);
    // cancelView and confirmView are held only in this class, so executeBindings and onClick reach
    // them through these private fields.
    this.cancelView = (View) b[7];
    this.confirmView = (View) b[8];
    ((View) b[0]).setTag(null);
    // Clears the binding tags on the root (slot 0) and on slots 1 to 8; the id-mapped slots 9 to
    // 12 are not touched.
    for (int i = 1; i <= 8; i++) ((View) b[i]).setTag(null);
    setRootTag(root);
    // Sets bit 2, so the first executeBindings attaches this binding as the listener of all eight
    // keys.
    invalidateAll();
  }

  @Override
  public void setSettings(@Nullable WaterMarkSettingDialog.ActionListener settings) {
    this.mSettings = settings;
    synchronized (this) {
      // Bit 1 schedules a pass, but executeBindings does no view work for it; the new listener is
      // read on the next tap.
      mDirtyFlags |= 1;
    }
    requestRebind();
  }

  /** The keys call the listener bound at the time of the click; none is called while none is bound. */
  @Override
  public void onClick(View v) {
    WaterMarkSettingDialog.ActionListener l = mSettings;
    if (l == null) return;
    // Identity comparison: a view that is none of the eight stored references falls through every
    // branch and nothing is called.
    if (v == fontButton) l.onSelectBlack();
    else if (v == alignRightButton) l.onSelectWhite();
    else if (v == boldButton) l.onSelectBlue();
    else if (v == underlineButton) l.onSelectOrange();
    else if (v == alignLeftButton) l.onSelectRed();
    else if (v == previewText) l.onEditText();
    else if (v == cancelView) l.onCancelClicked();
    else if (v == confirmView) l.confirm();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites any pending bit 1 with bit 2, the only bit that makes executeBindings attach
      // listeners.
      mDirtyFlags = 2;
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
    // Declines every variable id; the listener reaches this binding through setSettings.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long flags;
    synchronized (this) {
      flags = mDirtyFlags;
      // Taking and clearing the flags under the lock means a setSettings or invalidateAll arriving
      // during the pass marks a new pass rather than being lost.
      mDirtyFlags = 0;
    }
    // The keys call back into this binding, which asks the listener bound at click time.
    if ((flags & 2) != 0) {
      for (View v : new View[]{fontButton, alignRightButton, boldButton, underlineButton, alignLeftButton, previewText,
          cancelView, confirmView}) {
        // Each key gets this same listener; a later full rebind sets it again, replacing an
        // identical one.
        v.setOnClickListener(this);
      }
    }
  }
}
