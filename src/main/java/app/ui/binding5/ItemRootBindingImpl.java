/*
 * Concrete binding over AddScanImageBinding for a layout whose root is a ConstraintLayout. The
 * public constructor maps the inflated tree into a two-slot array, and the private one casts the
 * slots into the superclass and the root field. The dirty-flag methods then track whether a rebind
 * is pending. executeBindings only clears the flag, so no view values are written from here.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemRootBindingImpl extends AddScanImageBinding {

   /**
    * Maps a view id to its slot in the array that mapBindings fills; slot 0 is taken by the root,
    * so the single entry uses slot 1 and the array size is 2.
    */
   public static final SparseIntArray sViewsWithIds;

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(2131296447, 1);
   }

   /**
    * Starts non-zero, is set to 1 by invalidateAll and is cleared to 0 by executeBindings;
    * hasPendingBindings returns true exactly while it is non-zero.
    */
   public long dirtyFlags = -1;
   public final ConstraintLayout rootLayout;

   public ItemRootBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2,
            null, sViewsWithIds));
   }

   private ItemRootBindingImpl(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
      super(bindingComponent, root, 0, (LinearLayout) bindings[1]);
      this.rootLayout = (ConstraintLayout) bindings[0];
      this.rootLayout.setTag(null);
      setRootTag(root);
      invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         dirtyFlags = 0x1L;
      }
      requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (dirtyFlags != 0) {
            return true;
         }
      }
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      return variableSet;
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void executeBindings() {
      synchronized (this) {
         dirtyFlags = 0x0L;
      }
   }
}
