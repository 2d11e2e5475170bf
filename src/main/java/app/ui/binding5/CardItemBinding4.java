/*
 * Wires a card layout rooted in a FrameLayout to CardBaseBinding. mapBindings fills nine slots:
 * the root goes to mboundView0, and slots 1 to 8 are cast and handed to the base constructor. No
 * variables are bound, so the dirty-flag cycle only records that a full rebind was requested and
 * clears that record when executeBindings runs.
 */
package app.ui.binding5;

import android.view.View;

public class CardItemBinding4 extends CardBaseBinding {

    // view id -> binding index
    public static final android.util.SparseIntArray sViewIndexes = new android.util.SparseIntArray();
    static {
        // Ids map to slots 1 to 8, and slot 0 is held for the root, hence the array size of 9
        // below.
        sViewIndexes.put(2131299048, 1);
        sViewIndexes.put(2131297351, 2);
        sViewIndexes.put(2131298733, 3);
        sViewIndexes.put(2131296530, 4);
        sViewIndexes.put(2131296463, 5);
        sViewIndexes.put(2131298588, 6);
        sViewIndexes.put(2131297744, 7);
        sViewIndexes.put(2131299042, 8);
    }
    // views
    public final android.widget.FrameLayout mboundView0;

    public CardItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewIndexes));
    }
    private CardItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the slots in its own parameter order, not in slot order. Moving
        // a view therefore means changing both the id table and this cast list.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start flags with 0x1 and schedules the first rebind.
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
    public boolean setVariable(int variableId, Object variable)  {
        // The value is never stored, and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // A rebind only resets mDirtyFlags to 0; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
