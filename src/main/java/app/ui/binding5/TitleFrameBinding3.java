/*
 * Concrete data binding for a title layout under a root FrameLayout. It maps five views, passes
 * four of them to FrameBinding and binds no expressions. The constructor sets the dirty flags to 1
 * through invalidateAll, hasPendingBindings reports any nonzero value, and executeBindings only
 * clears them.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hd.rectificationlib.R;

import androidx.databinding.DataBindingComponent;

public class TitleFrameBinding3 extends FrameBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1;

  @NonNull
  public final FrameLayout mboundView0;

  public TitleFrameBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: 0 is the root, and 1 to 4 come from the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private TitleFrameBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts must match the real view classes and the superclass order. Example: R.id.tv_title maps
    // to slot 2, which is passed as the fourth argument, a TextView.
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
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
    sViewsWithIds.put(2131297593, 1);
    // The only key given through the imported R class; the rest are numeric ids. Each key maps to
    // a distinct slot from 1 to 4.
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(2131298599, 3);
    sViewsWithIds.put(2131296531, 4);
  }
}
