/*
 * Binds a detail item layout that includes a title sub-layout, pushing a label and a click
 * listener into both its own title label and the included binding. Setters record dirty bits under
 * the binding's monitor and request a rebind. executeBindings copies and clears the bits, applies
 * only the parts whose bits are set, and then runs the included binding's pending work.
 * Invalidation, pending checks and the lifecycle owner are all passed on to the included binding.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public class DetailItemBinding extends DetailBinding2 {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  public static final SparseIntArray viewIdMap;

  static {
    // The root (slot 0) includes one layout whose binding goes to slot 2; slots 3 and 4 are
    // assigned by view id.
    includes = new ViewDataBinding.IncludedLayouts(
		5);
    includes.setIncludes(0,
                         new String[] {"layout_title"},
                         new int[] {2},
                         new int[] {2131493300});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(2131298033, 3);
    viewIdMap.put(2131296884, 4);
  }

  @NonNull
  public final RelativeLayout rootLayout;

  public DetailItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
  }

  private DetailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observed local fields: the included binding, which onFieldChange
    // handles as field 0.
    super(bindingComponent, root, 1
        , (AppCompatTextView) bindings[1]
        , (RoundRectView) bindings[4]
        , (RecyclerView) bindings[3]
        , (ButtonTextBinding) bindings[2]
        );
    this.titleLabel.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setContainedBinding(this.viewModel);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    // Without invalidating the included binding as well, a full refresh could leave its views
    // stale.
    viewModel.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding counts as pending here even when this binding's own
    // flags are clear.
    if (viewModel.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 6 is the label and id 2 the click listener; any other id returns false.
    if (6 == variableId) {
      setLabel((String) variable);
    }
    else if (2 == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLabel(@Nullable String label) {
    this.label = label;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  @Override
  public void setClickListener(@Nullable View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    viewModel.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // the included title binding changed as a whole
            if (fieldId == 0) {
                // Bit 0 makes hasPendingBindings true; no mask in executeBindings tests it, but
                // the rebind still reaches executeBindingsOn for the included binding.
                synchronized(this) {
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
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // localize variables for thread safety
    String viewModelText = null;
    String label = this.label;
    View.OnClickListener clickListener = this.clickListener;

    // 0xa is label (0x2) plus invalidate-all (0x8), and 0xc is listener (0x4) plus invalidate-all.
    // Example: setLabel alone leaves 0x2, so only the text is pushed and the listener stays as it
    // was.
    if ((dirtyFlags & 0xaL) != 0) {
            viewModelText = label;
    }
    if ((dirtyFlags & 0xcL) != 0) {
        this.titleLabel.setOnClickListener(clickListener);
        this.viewModel.setClickListener(clickListener);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        this.viewModel.setText(viewModelText);
    }
    // Runs after the text and listener have been set on the included binding, so its rebind sees
    // the new values.
    executeBindingsOn(viewModel);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): label
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
