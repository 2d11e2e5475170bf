/*
 * Binds a RelativeLayout root whose icon and hint views take a click listener supplied as variable
 * id 1. setVariable or setClick stores the listener, sets dirty bit 0x1, notifies observers and
 * requests a rebind. executeBindings then copies and clears the flags under the lock and installs
 * the listener on both views. The other six children are mapped by id and passed to the
 * SearchPanelBinding constructor without being bound.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SearchInputBinding extends SearchPanelBinding {

  /**
   * Slots 1 and 2 have no entry here, yet the constructor reads them as the ImageView and TextView
   * whose tags it clears, so mapBindings fills them from those views' tags rather than from this
   * table.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131298365, 3);
    sViewsWithIds.put(2131297707, 4);
    sViewsWithIds.put(2131297825, 5);
    sViewsWithIds.put(2131297879, 6);
    sViewsWithIds.put(2131296829, 7);
    sViewsWithIds.put(2131298370, 8);
  }
  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  public long mDirtyFlags = -1L;
  public SearchInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root at 0, the two tagged views at 1 and 2, and the ids above for 3 to 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private SearchInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Space) bindings[3]
            , (android.view.View) bindings[8]
            );
    // The tags of iconView and hintView are cleared once their slots are read, as the root's tag
    // is.
    this.iconView.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.hintView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidate bit and 0x1 marks a changed clickListener. executeBindings tests
        // 0x3, so either bit rewires the listeners.
        mDirtyFlags = 0x2L;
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
      if (1 == variableId) {
        // The cast accepts null, which later removes the listeners; an object that is not an
        // OnClickListener throws ClassCastException.
        setClick((android.view.View.OnClickListener) variable);
      }
      else {
        variableSet = false;
      }
          return variableSet;
  }

  @Override
  public void setClick(@Nullable android.view.View.OnClickListener Click) {
    this.clickListener = Click;
    synchronized(this) {
      // OR-ing keeps a pending invalidate bit 0x2, so a call right after construction still
      // rebinds everything.
      mDirtyFlags |= 0x1L;
    }
    // Property id 1 matches the variable id handled in setVariable.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The field is read outside the lock. setClick assigns the field before setting its dirty bit,
    // so a call that lands after the flags were cleared still triggers another rebind.
    android.view.View.OnClickListener click = clickListener;

    if ((dirtyFlags & 0x3L) != 0) {
            // A null clickListener is passed through, which removes the listeners from both views.
            this.iconView.setOnClickListener(click);
            this.hintView.setOnClickListener(click);
    }
  }
}
