/*
 * Binds a list screen that includes an empty-state sub-layout and has a RecyclerView, with no
 * variables of its own. Its work is forwarding: invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass through to the included binding, so that binding
 * refreshes whenever this one does.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

public class EmptyListBinding extends AbstractEmptyListBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  public static final SparseIntArray viewIdMap;

  static {
    // The root (slot 0) includes one layout whose binding goes to slot 1; the RecyclerView in slot
    // 2 is assigned by view id.
    includes = new ViewDataBinding.IncludedLayouts(
		3);
    includes.setIncludes(0,
                         new String[] {"vh_record_empty_small"},
                         new int[] {1},
                         new int[] {2131493456});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(2131298033, 2);
  }

  @NonNull
  public final RelativeLayout rootLayout;

  public EmptyListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
  }

  private EmptyListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed field, the included binding, which setContainedBinding registers as local field
    // 0.
    super(bindingComponent, root, 1
        , (ToolbarBinding8) bindings[1]
        , (RecyclerView) bindings[2]
        );
    setContainedBinding(this.emptyState);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 1 (invalidate all) is set here; bit 0 is kept for changes reported by the
        // included binding.
        mDirtyFlags = 0x2L;
    }
    emptyState.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A clean outer binding still reports pending work while the included one has any.
    if (emptyState.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    emptyState.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // the included empty-state binding changed as a whole
            if (fieldId == 0) {
                synchronized(this) {
                    // Bit 0 only marks this binding as pending; executeBindings never reads the
                    // flags and always runs the included binding.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    executeBindingsOn(emptyState);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): emptyState
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
