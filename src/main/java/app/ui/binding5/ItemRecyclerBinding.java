/*
 * Concrete data binding for a layout with a RelativeLayout root holding one RecyclerView. It maps
 * two slots, passes the RecyclerView to RecyclerBinding and binds no expressions. The
 * constructor's invalidateAll sets the dirty flags to 1, hasPendingBindings reports any nonzero
 * value, and executeBindings only clears them.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

public class ItemRecyclerBinding extends RecyclerBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1;

  @NonNull
  public final RelativeLayout mboundView0;

  public ItemRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: 0 is the root, and 1 is the view whose id the static table maps there.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ItemRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the root's lookup tag once the root is held in mboundView0.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only clears the flags. With no expressions, a rebind changes no view.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(2131298236, 1);
  }
}
