/*
 * Binds a view tree of fourteen slots, including a CardView, image views, text views, rounded
 * shape views and plain views, with no variables. This class keeps no root field of its own. Slot
 * 0 is passed to the CardBinding constructor as a ConstraintLayout along with the child views, and
 * the constructor then clears the tag of the superclass field cardLayout. Dirty tracking is a
 * single bit that invalidateAll sets and executeBindings clears.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemCardBinding extends CardBinding {

  /**
   * Slots 1 to 13 come from these ids. Slots are per binding: 2131297351 maps to slot 2 here but
   * to slot 1 in ImagePickerItemBinding's table.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131296762, 1);
    sViewsWithIds.put(2131297351, 2);
    sViewsWithIds.put(2131298723, 3);
    sViewsWithIds.put(2131298725, 4);
    sViewsWithIds.put(2131298845, 5);
    sViewsWithIds.put(2131298214, 6);
    sViewsWithIds.put(2131298609, 7);
    sViewsWithIds.put(2131298215, 8);
    sViewsWithIds.put(2131298625, 9);
    sViewsWithIds.put(2131296522, 10);
    sViewsWithIds.put(2131296463, 11);
    sViewsWithIds.put(2131299043, 12);
    sViewsWithIds.put(2131299061, 13);
  }

  public long mDirtyFlags = -1L;
  public ItemCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Fourteen slots: the root at 0 plus the thirteen ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  private ItemCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow CardBinding's parameter order, not slot order: slots 11 and 10 come first
    // and the root in slot 0 is fourth. A slot whose view is missing is passed as null.
    super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (io.github.florent37.shapeofview.shapes.RoundRectView) bindings[6]
            , (io.github.florent37.shapeofview.shapes.RoundRectView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            );
    // cardLayout is assigned by the superclass constructor; its tag is cleared before setRootTag
    // links root to this binding.
    this.cardLayout.setTag(null);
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
    // Accepts any variable id without storing it.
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
