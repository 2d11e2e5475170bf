/*
 * Binds a row layout that has no variables. The public constructor maps the view tree into a
 * four-slot array, hands slots 1 to 3 to the base binding and keeps slot 0 as rowLayout.
 * dirtyFlags only records whether a rebind is pending: invalidateAll sets it and schedules a
 * rebind, and executeBindings clears it without touching any view.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SimpleRowBinding extends SimpleRowBaseBinding {

    // View ids mapped to their index in the bindings array.
    public static final SparseIntArray sparseIdIndex = new SparseIntArray();

    static {
        sparseIdIndex.put(2131297597, 1);
        sparseIdIndex.put(2131298960, 2);
        sparseIdIndex.put(2131297191, 3);
    }

    @NonNull
    public final LinearLayout rowLayout;

    public long dirtyFlags;

    public SimpleRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // The array is built by a helper call inside this(...) because Java requires the
        // delegating call to come first, and the base constructor needs the mapped views.
        this(bindingComponent, view, bindingsOf(bindingComponent, view));
    }

    private SimpleRowBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (AppCompatImageView) bindings[3],
                (LinearLayout) bindings[1],
                (TextView) bindings[2]);
        // This is a placeholder until invalidateAll sets the flag to 1 a few lines below; any
        // nonzero value reads as pending.
        this.dirtyFlags = -1;
        this.rowLayout = (LinearLayout) bindings[0];
        this.rowLayout.setTag(null);
        // Records this binding on the root view so the binding can be found from that view later.
        setRootTag(view);
        invalidateAll();
    }

    private static Object[] bindingsOf(DataBindingComponent bindingComponent, View view) {
        // Size 4 covers slot 0, read as rowLayout, plus the three id-mapped slots 1 to 3 from
        // sparseIdIndex.
        return ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sparseIdIndex);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no variables or observed fields there is nothing to apply, so a pass only marks
            // the binding clean.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
