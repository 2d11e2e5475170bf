/*
 * Binds a LinearLayout root with a FrameLayout, a RecyclerView, a TextView and an included header
 * layout, and has no variables. The header's slot holds a plain View. The constructor wraps it
 * with HeaderViewBinding.bind before handing it to the DeleteDialogBinding constructor, so the
 * superclass receives a nested binding rather than the view. Dirty state is one bit that
 * invalidateAll sets and executeBindings clears without writing to any view.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RecyclerPanelBinding extends DeleteDialogBinding {

  /**
   * Slot 1 is the included header's root view; slots 2 to 4 hold the recycler, frame and text
   * views.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297528, 1);
    sViewsWithIds.put(2131298037, 2);
    sViewsWithIds.put(2131296884, 3);
    sViewsWithIds.put(2131298624, 4);
  }
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  public long mDirtyFlags = -1L;
  public RecyclerPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private RecyclerPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , bindings[1]!=null?HeaderViewBinding.bind((android.view.View) bindings[1]):null
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
    // Slot 0 is kept here because the superclass receives only the child views.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
