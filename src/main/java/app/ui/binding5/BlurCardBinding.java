/*
 * Binds a view tree whose root is a BlurLayout to the abstract BlurBaseBinding. The public
 * constructor has ViewDataBinding.mapBindings walk the tree into a 24-slot array, and the private
 * constructor casts each slot to the view type the base class expects. No variables or observable
 * fields are bound, so a rebind does nothing but clear mDirtyFlags. invalidateAll,
 * hasPendingBindings and executeBindings all read or write that flag while holding the object's
 * lock.
 */
package app.ui.binding5;

import android.view.View;

public class BlurCardBinding extends BlurBaseBinding {

    // view id -> binding index
    public static final android.util.SparseIntArray sViewIndexes = new android.util.SparseIntArray();
    static {
        // Each view id in the layout maps to its slot in the bindings array. This table supplies
        // slots 1 to 23, and mapBindings always puts the root in slot 0, which is why the array
        // below has 24 entries.
        sViewIndexes.put(2131296685, 1);
        sViewIndexes.put(2131296728, 2);
        sViewIndexes.put(2131298675, 3);
        sViewIndexes.put(2131297368, 4);
        sViewIndexes.put(2131296698, 5);
        sViewIndexes.put(2131297451, 6);
        sViewIndexes.put(2131296699, 7);
        sViewIndexes.put(2131297452, 8);
        sViewIndexes.put(2131296700, 9);
        sViewIndexes.put(2131297454, 10);
        sViewIndexes.put(2131298083, 11);
        sViewIndexes.put(2131297812, 12);
        sViewIndexes.put(2131297818, 13);
        sViewIndexes.put(2131297805, 14);
        sViewIndexes.put(2131297821, 15);
        sViewIndexes.put(2131297804, 16);
        sViewIndexes.put(2131297816, 17);
        sViewIndexes.put(2131296346, 18);
        sViewIndexes.put(2131299072, 19);
        sViewIndexes.put(2131297814, 20);
        sViewIndexes.put(2131297450, 21);
        sViewIndexes.put(2131297627, 22);
        sViewIndexes.put(2131298580, 23);
    }

    public BlurCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 24 given to mapBindings must stay one more than the highest index in sViewIndexes,
        // or that view's slot would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewIndexes));
    }
    private BlurCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 gives the binding no slots for observed fields, which fits
        // onFieldChange returning false for every call.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (com.wonderkiln.blurkit.BlurLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[19]
            );
        // Clearing the root's plain tag removes the data-binding layout tag it carried; setRootTag
        // then attaches this binding to the root so it can be looked up from the view.
        this.blurLayout.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, after every field is assigned. It replaces the all-ones start
        // value of mDirtyFlags with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The write happens under the same lock that hasPendingBindings and executeBindings take,
        // so they see the newest flag value.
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
    public boolean setVariable(int variableId, Object variable)  {
        // No variable id is handled here: the value is ignored and true is returned whatever the
        // id is.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields registered there is never a change to react to, so no rebind is
        // requested.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is pushed to the views. Resetting the flags is the whole rebind, and
            // hasPendingBindings returns false afterwards until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
