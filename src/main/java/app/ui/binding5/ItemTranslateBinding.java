/*
 * Binds a list item layout with a relative-layout root and one recycler view, and no binding
 * expressions. Construction maps both views and hands the recycler view to the superclass. It then
 * sets mAppleButter to 2 and requests a rebind. executeBindings only clears that flag, so
 * hasPendingBindings turns false after the first pass. The one variable, id 2, is stored as a
 * TransCallback in the inherited itemsHolder.
 */
package app.ui.binding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import app.ui.listener2.TransCallback;

public class ItemTranslateBinding extends ListBinding  {

    // Binding index of each view that has an id but no binding expression
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        android.util.SparseIntArray sparseIntArray = new android.util.SparseIntArray();
        sparseIntArray.put(2131298233, 1);
        sViewsWithIds = sparseIntArray;
    }

    // Pending-rebind flags
    public long mAppleButter = -1L;
    public final android.widget.RelativeLayout mboundView0;

    public ItemTranslateBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a two-slot array: slot 0 holds the root and slot 1 the view that
        // sViewsWithIds sends to index 1, which the private constructor casts to a RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemTranslateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mAppleButter = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mAppleButter != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            // Storing the callback sets no flag and requests no rebind. A value of another type
            // fails the cast with ClassCastException.
            this.itemsHolder = (TransCallback) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // The layout has no binding expressions; only the pending flags are cleared
    @Override
    public void executeBindings() {
        synchronized(this) {
            mAppleButter = 0;
        }
    }

}
