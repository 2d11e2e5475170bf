/*
 * Binds a scanner screen layout of ten view slots to the ScannerBinding fields, with no bound
 * expressions. The public constructor has mapBindings fill an array from the root. The private one
 * casts slots 1 to 9 into the superclass and keeps slot 0 as the root RelativeLayout. The dirty
 * flag only records whether a rebind is pending, and executeBindings just clears it, since nothing
 * is written to the views.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;

import com.hd.trans.R;
import com.king.zxing.ViewfinderView;

import io.github.florent37.shapeofview.shapes.RoundRectView;

import androidx.databinding.DataBindingComponent;

public class CaptureActivityBinding extends ScannerBinding {
  /**
   * Maps each view id to its slot in the array that mapBindings fills; slots 1 to 9 are all listed
   * here, and slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds;

  public final RelativeLayout mboundView0;

  public long mDirtyFlags;

  public CaptureActivityBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private CaptureActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[9], (AppCompatImageView) bindings[3], (LinearLayoutCompat) bindings[5], (PreviewView) bindings[1], (RoundRectView) bindings[8], (RoundRectView) bindings[6], (AppCompatTextView) bindings[7], (ViewfinderView) bindings[2]);
    // Marks every bit dirty until invalidateAll below overwrites the flags with 1 and requests the
    // first rebind.
    this.mDirtyFlags = -1L;
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag((Object) null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Reports any variable id as handled while storing nothing.
    boolean handled = true;
    return handled;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  static {
    (sViewsWithIds = new SparseIntArray()).put(2131297986, 1);
    sViewsWithIds.put(2131299093, 2);
    sViewsWithIds.put(2131297230, 3);
    sViewsWithIds.put(R.id.btn_back, 4);
    sViewsWithIds.put(2131297581, 5);
    sViewsWithIds.put(2131298211, 6);
    sViewsWithIds.put(2131298795, 7);
    sViewsWithIds.put(2131298210, 8);
    sViewsWithIds.put(2131296534, 9);
  }
}
