/*
 * Attaches a four-slot layout to IconTextBinding with no bound expressions. mapBindings fills the
 * slots from the root; slots 1 to 3 go to the superclass, and slot 0, the root LinearLayout, stays
 * here. The dirty flag only tracks a pending rebind, and executeBindings clears it without writing
 * to the views.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.DataBindingComponent;

public class ItemTextBinding extends IconTextBinding {
  public static final SparseIntArray sViewsWithIds;

  public final LinearLayout mboundView0;

  public long mDirtyFlags;

  public ItemTextBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ItemTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2], (TextView) bindings[3]);
    this.mDirtyFlags = -1L;
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag((Object) null);
    setRootTag(root);
    // Replaces the -1 set above with 1 and schedules the first rebind, so hasPendingBindings
    // reports true until executeBindings runs.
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
    // Any variable id is reported as handled, though nothing is stored.
    boolean handled = true;
    return handled;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  static {
    (sViewsWithIds = new SparseIntArray()).put(2131297122, 1);
    sViewsWithIds.put(2131298958, 2);
    sViewsWithIds.put(2131298960, 3);
  }
}
