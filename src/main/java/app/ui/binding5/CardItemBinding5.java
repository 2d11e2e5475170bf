/*
 * Binds a card item layout whose views are found by id and handed to CardBindingBase; it keeps no
 * variable or observable field of its own. Construction maps the root's view tree into a
 * twelve-slot array, passes the typed views to the base constructor, then marks the binding dirty
 * so a first rebind is requested. executeBindings then only clears the flag.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CardItemBinding5 extends CardBindingBase {
    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(2131296762, 1);
        viewIdMap.put(2131297351, 2);
        viewIdMap.put(2131298723, 3);
        viewIdMap.put(2131298725, 4);
        viewIdMap.put(2131298782, 5);
        viewIdMap.put(2131298783, 6);
        viewIdMap.put(2131298609, 7);
        viewIdMap.put(2131296522, 8);
        viewIdMap.put(2131296463, 9);
        viewIdMap.put(2131299043, 10);
        viewIdMap.put(2131299061, 11);
    }

    /**
     * -1 sets every bit, but the constructor's invalidateAll call replaces it with bit 0 before
     * any rebind can read it.
     */
    public long dirtyFlags = -1L;

    public CardItemBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array: the root in slot 0 plus slots 1 to 11 from
        // viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }

    // Receives the views found by mapBindings, indexed by their binding tags.
    private CardItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the base constructor's parameter order, so each cast must
        // stay paired with the slot its id maps to. The 0 is the local observable field count,
        // which matches onFieldChange never handling a field.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[9]
                , (AppCompatImageView) bindings[8]
                , (CardView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (AppCompatImageView) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
                , (AppCompatImageView) bindings[4]
                , (ProgressBar) bindings[5]
                , (TextView) bindings[6]
                , (View) bindings[10]
                , (View) bindings[11]
        );
        // Clears the root's plain tag, which mapBindings used to find it, before setRootTag
        // attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag this class sets, so any nonzero value means a rebind is
            // pending.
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
        synchronized (this) {
            // Resets the pending flag without touching any view, since no variable or observable
            // field feeds these views.
            this.dirtyFlags = 0;
        }
    }
}
