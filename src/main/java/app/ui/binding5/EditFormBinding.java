/*
 * Binds a form layout that has no variables: the constructor maps ten views into the slots its
 * superclass expects and keeps the root LinearLayout. executeBindings only clears the dirty flags,
 * so nothing is bound from data.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EditFormBinding extends LoginFormBinding {

  @Nullable
  public static final SparseIntArray idViewMap = new SparseIntArray();

  static {
    // Slots 1 to 9 are all assigned by view id; slot 0 is the root, found through its binding tag.
    idViewMap.put(2131296841, 1);
    idViewMap.put(2131297415, 2);
    idViewMap.put(2131296885, 3);
    idViewMap.put(2131296828, 4);
    idViewMap.put(2131297284, 5);
    idViewMap.put(2131298722, 6);
    idViewMap.put(2131296510, 7);
    idViewMap.put(2131297163, 8);
    idViewMap.put(2131296566, 9);
  }

  @NonNull
  public final LinearLayout rootLayout;

  public EditFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the root plus the nine ids mapped above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, idViewMap));
  }

  private EditFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observed fields, matching the empty onFieldChange. Each slot is cast in the
    // position the superclass constructor takes, so reordering the arguments would hand views to
    // the wrong fields.
    super(bindingComponent, root, 0
        , (TextView) bindings[7]
        , (TextView) bindings[9]
        , (AppCompatEditText) bindings[4]
        , (AppCompatEditText) bindings[1]
        , (FrameLayout) bindings[3]
        , (AppCompatImageView) bindings[8]
        , (AppCompatImageView) bindings[5]
        , (AppCompatImageView) bindings[2]
        , (AppCompatTextView) bindings[6]
        );
    this.rootLayout = (LinearLayout) bindings[0];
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
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Nothing is pushed to views; clearing the flags is what makes hasPendingBindings return false
    // after a rebind.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
