/*
 * Binds a RelativeLayout root and twenty-nine child views of mixed types, with no variables or
 * expressions. The public constructor asks mapBindings for a thirty-slot array keyed by
 * sViewsWithIds. The private one casts each slot to its view type and hands the views to the
 * HomeScreenBinding constructor in that constructor's parameter order, not slot order. Only slot 0
 * is kept here, as rootLayout. Dirty state is a single bit that invalidateAll sets and
 * executeBindings clears without writing to any view.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hd.trans.R;

public class HomeScreenBinding2 extends HomeScreenBinding {

  /**
   * Maps each view id to its slot in the bindings array. A symbolic id such as R.id.layout_nothing
   * works the same as the literal ids, since both are plain ints looked up by mapBindings. Slot
   * values run from 1 through 29, which is why mapBindings is asked for 30 slots.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131298174, 1);
    sViewsWithIds.put(2131297356, 2);
    sViewsWithIds.put(2131297357, 3);
    sViewsWithIds.put(2131297673, 4);
    sViewsWithIds.put(2131298865, 5);
    sViewsWithIds.put(2131296790, 6);
    sViewsWithIds.put(2131298798, 7);
    sViewsWithIds.put(2131298563, 8);
    sViewsWithIds.put(2131298565, 9);
    sViewsWithIds.put(2131297619, 10);
    sViewsWithIds.put(2131296844, 11);
    sViewsWithIds.put(2131298810, 12);
    sViewsWithIds.put(2131298279, 13);
    sViewsWithIds.put(R.id.layout_nothing, 14);
    sViewsWithIds.put(2131297122, 15);
    sViewsWithIds.put(2131298958, 16);
    sViewsWithIds.put(2131298976, 17);
    sViewsWithIds.put(2131298033, 18);
    sViewsWithIds.put(2131298034, 19);
    sViewsWithIds.put(2131297583, 20);
    sViewsWithIds.put(2131297641, 21);
    sViewsWithIds.put(2131298582, 22);
    sViewsWithIds.put(2131298699, 23);
    sViewsWithIds.put(2131298812, 24);
    sViewsWithIds.put(2131298822, 25);
    sViewsWithIds.put(2131297636, 26);
    sViewsWithIds.put(2131298623, 27);
    sViewsWithIds.put(2131298594, 28);
    sViewsWithIds.put(2131298649, 29);
  }
  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  public long mDirtyFlags = -1L;
  public HomeScreenBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 30 must exceed the largest slot value in sViewsWithIds; a slot whose view is not
    // found in the tree stays null and is passed on as null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, null, sViewsWithIds));
  }

  private HomeScreenBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the superclass constructor: for example, the view found under
    // R.id.layout_nothing is stored in slot 14 and cast to LinearLayout as the sixth argument. A
    // view whose runtime type does not match its cast throws ClassCastException here.
    super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.EditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's tag once mapping is done, then setRootTag links root to this binding so
    // the binding can be found from the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Replaces the -1 field initializer with bit 0x1 and schedules a rebind.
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
    // Returns true for any id and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only resets the dirty bit under the lock; no view is written.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
