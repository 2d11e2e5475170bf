/*
 * Concrete binding over ListLayoutBinding. mapBindings fills a fourteen-slot array from the
 * inflated root, and the private constructor casts each slot to the type the superclass expects
 * and passes it in. The root's tag is then cleared, the binding is attached to the root and a
 * first rebind is requested. It keeps no variables of its own, so a rebind only clears the dirty
 * flag.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hd.rectificationlib.R;

public class ListPanelBindingImpl extends ListLayoutBinding {

/**
 * Thirteen ids map to slots 1 to 13, and slot 0 is the root, which gives the array size of 14 used
 * below; one id comes from an imported R class instead of a numeric literal.
 */
public static final SparseIntArray sViewsWithIds;
static {
sViewsWithIds = new SparseIntArray();
sViewsWithIds.put(2131297715, 1);
sViewsWithIds.put(2131296947, 2);
sViewsWithIds.put(2131297251, 3);
sViewsWithIds.put(R.id.tv_title, 4);
sViewsWithIds.put(2131297647, 5);
sViewsWithIds.put(2131297475, 6);
sViewsWithIds.put(2131297389, 7);
sViewsWithIds.put(2131296429, 8);
sViewsWithIds.put(2131297685, 9);
sViewsWithIds.put(2131297189, 10);
sViewsWithIds.put(2131297686, 11);
sViewsWithIds.put(2131297173, 12);
sViewsWithIds.put(2131298128, 13);
}

public long dirtyFlags = -1;

public ListPanelBindingImpl(DataBindingComponent bindingComponent,
                            View root) {
   this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14,
         null, sViewsWithIds));
}

private ListPanelBindingImpl(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
   // Every slot from 0 to 13 is used exactly once, ordered by the superclass parameters rather
   // than by slot number: slot 8 comes first and slot 0 is passed thirteenth. A mismatched cast
   // throws ClassCastException at construction.
   super(bindingComponent, root, 0
         , (android.widget.LinearLayout) bindings[8]
         , (android.widget.RelativeLayout) bindings[2]
         , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
         , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
         , (android.widget.ImageView) bindings[3]
         , (android.widget.ImageView) bindings[7]
         , (android.widget.ImageView) bindings[6]
         , (android.widget.RelativeLayout) bindings[5]
         , (android.widget.LinearLayout) bindings[9]
         , (android.widget.LinearLayout) bindings[11]
         , (android.widget.RelativeLayout) bindings[1]
         , (androidx.recyclerview.widget.RecyclerView) bindings[13]
         , (android.widget.LinearLayout) bindings[0]
         , (android.widget.TextView) bindings[4]
   );
   // rootLayout is inherited from the superclass, so its constructor must have assigned it, or
   // this call throws NullPointerException.
   this.rootLayout.setTag(null);
   setRootTag(root);
   // Called last, so every field is set before a rebind is requested.
   invalidateAll();
}

@Override
public void invalidateAll() {
   synchronized(this) {
      dirtyFlags = 0x1L;
   }
   requestRebind();
}

//待绑定
@Override
public boolean hasPendingBindings() {
   synchronized(this) {
      if (dirtyFlags != 0) {
         return true;
      }
   }
   return false;
}

@Override
public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
   return false;
}

@Override
public boolean setVariable(int variableId, Object variable)  {
   boolean variableSet = true;
   return variableSet;
}

@Override
public void executeBindings() {
   synchronized(this) {
      dirtyFlags = 0x0L;
   }
}
}
